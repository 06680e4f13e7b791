package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPlayCountParams extends BaseParam {
    private String vodId;

    public AddPlayCountParams() {
    }

    protected AddPlayCountParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddPlayCountParams> CREATOR = new Creator<AddPlayCountParams>() {
        @Override
        public AddPlayCountParams createFromParcel(Parcel in) {
            return new AddPlayCountParams(in);
        }

        @Override
        public AddPlayCountParams[] newArray(int size) {
            return new AddPlayCountParams[size];
        }
    };

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (vodId != null) map.put("vodId", String.valueOf(vodId));
        return map;
    }
}
