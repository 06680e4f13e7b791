package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddCollectParams extends BaseParam {
    public AddCollectParams() {
    }

    protected AddCollectParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddCollectParams> CREATOR = new Creator<AddCollectParams>() {
        @Override
        public AddCollectParams createFromParcel(Parcel in) {
            return new AddCollectParams(in);
        }

        @Override
        public AddCollectParams[] newArray(int size) {
            return new AddCollectParams[size];
        }
    };
}
