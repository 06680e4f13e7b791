package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetChannelListByCodeParams extends BaseParam {
    public GetChannelListByCodeParams() {
    }

    protected GetChannelListByCodeParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetChannelListByCodeParams> CREATOR = new Creator<GetChannelListByCodeParams>() {
        @Override
        public GetChannelListByCodeParams createFromParcel(Parcel in) {
            return new GetChannelListByCodeParams(in);
        }

        @Override
        public GetChannelListByCodeParams[] newArray(int size) {
            return new GetChannelListByCodeParams[size];
        }
    };
}
