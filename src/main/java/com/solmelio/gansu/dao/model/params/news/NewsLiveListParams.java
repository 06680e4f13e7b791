package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveListParams extends BaseParam {
    private int pageNum;
    private String state;
    private String keyword;

    public NewsLiveListParams() {
    }

    protected NewsLiveListParams(Parcel in) {
        super(in);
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        if (state != null) map.put("state", String.valueOf(state));
        if (keyword != null) map.put("keyword", String.valueOf(keyword));
        return map;
    }
}
