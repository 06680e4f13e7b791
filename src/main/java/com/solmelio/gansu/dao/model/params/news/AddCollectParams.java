package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCollectParams extends BaseParam {
    private String contentId;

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

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (contentId != null) map.put("contentId", String.valueOf(contentId));
        return map;
    }
}
