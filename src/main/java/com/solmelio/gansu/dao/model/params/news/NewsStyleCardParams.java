/*
 * Wraps one channelId for a style-card request, sending it as a map entry after the base entries
 * and carrying it through Parcels after the base data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsStyleCardParams extends BaseParam {
    private String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public NewsStyleCardParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset channelId still adds the key, with a null value, since HashMap allows null
        // values.
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must match the single readString that follows super(in) in the Parcel constructor.
        dest.writeString(channelId);
    }

    protected NewsStyleCardParams(Parcel in) {
        super(in);
        channelId = in.readString();
    }

    public static final Creator<NewsStyleCardParams> CREATOR = new Creator<NewsStyleCardParams>() {
        @Override
        public NewsStyleCardParams createFromParcel(Parcel in) {
            return new NewsStyleCardParams(in);
        }

        @Override
        public NewsStyleCardParams[] newArray(int size) {
            return new NewsStyleCardParams[size];
        }
    };
}
