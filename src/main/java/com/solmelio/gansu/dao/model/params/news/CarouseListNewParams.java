package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CarouseListNewParams extends BaseParam {
    public CarouseListNewParams() {
    }

    protected CarouseListNewParams(Parcel in) {
        super(in);
    }

    public static final Creator<CarouseListNewParams> CREATOR = new Creator<CarouseListNewParams>() {
        @Override
        public CarouseListNewParams createFromParcel(Parcel in) {
            return new CarouseListNewParams(in);
        }

        @Override
        public CarouseListNewParams[] newArray(int size) {
            return new CarouseListNewParams[size];
        }
    };
}
