/*
 * Wraps one entryId for a detail request, exposing it as a String map entry and carrying it
 * through Parcels after the BaseParam data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryDetailParams extends BaseParam {
    private String entryId;

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public EntryDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added after super.getMap(), so it lands in the inherited map, and if left unset it is
        // stored as a null value.
        map.put("entryId", entryId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay the last write, mirroring the single readString after super(in).
        dest.writeString(entryId);
    }

    protected EntryDetailParams(Parcel in) {
        super(in);
        entryId = in.readString();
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
