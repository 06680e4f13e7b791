package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelCollectParams extends BaseParam {
    private String contentIds;

    public CancelCollectParams() {
    }

    protected CancelCollectParams(Parcel in) {
        super(in);
    }

    public static final Creator<CancelCollectParams> CREATOR = new Creator<CancelCollectParams>() {
        @Override
        public CancelCollectParams createFromParcel(Parcel in) {
            return new CancelCollectParams(in);
        }

        @Override
        public CancelCollectParams[] newArray(int size) {
            return new CancelCollectParams[size];
        }
    };

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (contentIds != null) map.put("contentIds", String.valueOf(contentIds));
        return map;
    }
}
