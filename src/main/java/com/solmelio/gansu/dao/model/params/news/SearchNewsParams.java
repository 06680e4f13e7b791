/*
 * Holds a paged news search: keyword, channelId, pageNum and pageSize. getMap adds all four as
 * strings after the base entries, and the Parcel pair moves them in that order, two strings then
 * two ints. The Parcel constructor is declared before writeToParcel here, but the order inside
 * them still matches.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchNewsParams extends BaseParam {
    private String keyword;
    private String channelId;
    private int pageNum;
    private int pageSize;

    public SearchNewsParams() {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null keyword or channelId is still added as a key with a null value.
        map.put("keyword", keyword);
        map.put("channelId", channelId);
        // Both ints are always sent, as "0" if unset; setPageNum(1) with setPageSize(10) sends "1"
        // and "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    protected SearchNewsParams(Parcel in) {
        super(in);
        // Reads must follow writeToParcel's write order exactly: keyword, channelId, pageNum,
        // pageSize.
        keyword = in.readString();
        channelId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(keyword);
        dest.writeString(channelId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Creator<SearchNewsParams> CREATOR = new Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel in) {
            return new SearchNewsParams(in);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };
}
