/*
 * Builds a paged request for a channel's contents, keyed by channelCode. getMap adds the code and
 * both page values as strings after the base entries, and the Parcel pair writes and reads them in
 * its own order: channelCode, pageNum, pageSize.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetChannelAllContentsParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String channelCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public GetChannelAllContentsParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelCode", channelCode);
        // pageNum and pageSize default to 0 and are always sent, for example as "0" and "0" if
        // their setters were never called, while setPageSize(20) yields "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parcel order differs from the field declaration order; only its match with the
        // Parcel constructor matters.
        dest.writeString(channelCode);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    protected GetChannelAllContentsParams(Parcel in) {
        super(in);
        channelCode = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<GetChannelAllContentsParams> CREATOR = new Creator<GetChannelAllContentsParams>() {
        @Override
        public GetChannelAllContentsParams createFromParcel(Parcel in) {
            return new GetChannelAllContentsParams(in);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };

    /**
     * These setters sit after CREATOR but are plain assignments, and the values they set are read
     * by the next getMap or writeToParcel call.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
