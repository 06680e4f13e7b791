/*
 * Carries one optional channelId: getMap adds it only when non-null, while the Parcel form always
 * holds it, possibly null, after BaseParam's values.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class EPGParams extends BaseParam {
    private String channelId;

    public EPGParams() {
    }

    /**
     * channelId must be read after super(in) because writeToParcel writes it after the base
     * values.
     */
    protected EPGParams(Parcel in) {
        super(in);
        channelId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
    }

    public static final Creator<EPGParams> CREATOR = new Creator<EPGParams>() {
        @Override
        public EPGParams createFromParcel(Parcel in) {
            return new EPGParams(in);
        }

        @Override
        public EPGParams[] newArray(int size) {
            return new EPGParams[size];
        }
    };

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Skipping null means an unset channelId leaves the key out of the map instead of mapping
        // it to null.
        if (channelId != null) map.put("channelId", String.valueOf(channelId));
        return map;
    }
}
