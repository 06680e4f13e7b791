package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EntryDetailParams extends BaseParam {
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
}
