package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryDetailParams extends BaseParam {
    private String entryId;

    public EntryDetailParams() {
    }

    protected EntryDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<EntryDetailParams> CREATOR = new Creator<EntryDetailParams>() {
        @Override
        public EntryDetailParams createFromParcel(Parcel in) {
            return new EntryDetailParams(in);
        }

        @Override
        public EntryDetailParams[] newArray(int size) {
            return new EntryDetailParams[size];
        }
    };

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (entryId != null) map.put("entryId", String.valueOf(entryId));
        return map;
    }
}
