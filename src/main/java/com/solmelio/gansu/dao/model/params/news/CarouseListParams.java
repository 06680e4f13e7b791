package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CarouseListParams extends BaseParam {
    public CarouseListParams() {
    }

    protected CarouseListParams(Parcel in) {
        super(in);
    }

    public static final Creator<CarouseListParams> CREATOR = new Creator<CarouseListParams>() {
        @Override
        public CarouseListParams createFromParcel(Parcel in) {
            return new CarouseListParams(in);
        }

        @Override
        public CarouseListParams[] newArray(int size) {
            return new CarouseListParams[size];
        }
    };
}
