/*
 * Carries a paged live-list query with a state filter and a search keyword. getMap adds the page
 * number and both strings after the base entries, and the Parcel pair moves them as one int and
 * two strings in that order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveListParams extends BaseParam {
    private int pageNum;
    private String state;
    private String keyword;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public NewsLiveListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only pageNum is numeric, and it is sent as "0" until set; there is no pageSize field
        // here.
        map.put("pageNum", String.valueOf(pageNum));
        // state and keyword are added even when null, so an unset filter appears as a key with a
        // null value.
        map.put("state", state);
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order, pageNum, state, keyword, is the contract with the Parcel constructor.
        dest.writeInt(pageNum);
        dest.writeString(state);
        dest.writeString(keyword);
    }

    protected NewsLiveListParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        state = in.readString();
        keyword = in.readString();
    }

    public static final Creator<NewsLiveListParams> CREATOR = new Creator<NewsLiveListParams>() {
        @Override
        public NewsLiveListParams createFromParcel(Parcel in) {
            return new NewsLiveListParams(in);
        }

        @Override
        public NewsLiveListParams[] newArray(int size) {
            return new NewsLiveListParams[size];
        }
    };
}
