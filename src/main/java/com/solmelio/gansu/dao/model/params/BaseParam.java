/*
 * A base for request parameter objects that Android can parcel. Only siteId crosses a parcel, and
 * the map is rebuilt from fields whenever getMap runs.
 */
package com.solmelio.gansu.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Parameters of one API request. getMap() gives the form that is sent: the site id plus what each
 * subclass puts after calling super.getMap().
 */
public class BaseParam implements Parcelable {
    protected HashMap<String, String> map = new HashMap<>();
    protected String siteId;

    public BaseParam() {
    }

    /**
     * A subclass that parcels more fields has to read them after this call, in the order it writes
     * them after siteId.
     */
    protected BaseParam(Parcel in) {
        siteId = in.readString();
    }

    public HashMap<String, String> getMap() {
        // Builds a fresh map on each call, so entries from an earlier call, or put directly into
        // the field, are dropped; a null siteId leaves the key out and gives an empty map.
        map = new HashMap<>();
        if (siteId != null) {
            map.put("siteId", siteId);
        }
        return map;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseParam> CREATOR = new Creator<BaseParam>() {
        @Override
        public BaseParam createFromParcel(Parcel in) {
            return new BaseParam(in);
        }

        @Override
        public BaseParam[] newArray(int size) {
            return new BaseParam[size];
        }
    };
}
