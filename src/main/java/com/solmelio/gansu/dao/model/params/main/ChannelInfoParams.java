package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChannelInfoParams extends BaseParam {
    public ChannelInfoParams() {
    }

    protected ChannelInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<ChannelInfoParams> CREATOR = new Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel in) {
            return new ChannelInfoParams(in);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };
}
