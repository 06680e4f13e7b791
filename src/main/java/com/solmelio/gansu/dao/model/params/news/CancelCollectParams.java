/*
 * Holds one contentIds string that goes out under the "contentIds" key of the request map or
 * through a Parcel after the base class state.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelCollectParams extends BaseParam {
    private String contentIds;

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public CancelCollectParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The string is passed through exactly as set, with no splitting or joining here, and
        // replaces any base entry under the same key; an unset value is put as null.
        map.put("contentIds", contentIds);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentIds);
    }

    protected CancelCollectParams(Parcel in) {
        super(in);
        // Read after base state, matching writeToParcel, so the single string lands in contentIds.
        contentIds = in.readString();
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
}
