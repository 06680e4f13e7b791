/*
 * Builds a paged request for a topic's articles. getMap adds pageNum, pageSize and topicId as
 * strings after the base entries, and the Parcel pair moves them as two ints then a string, in
 * that order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicArticleParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String topicId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public TopicArticleParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both page values are always sent, as "0" when unset; setPageNum(2) and setPageSize(10)
        // send "2" and "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // An unset topicId is added with a null value rather than left out.
        map.put("topicId", topicId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads pageNum, pageSize, topicId in this same order. The two ints
        // carry no tag, so swapping them here alone would exchange their values.
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(topicId);
    }

    protected TopicArticleParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
        topicId = in.readString();
    }

    public static final Creator<TopicArticleParams> CREATOR = new Creator<TopicArticleParams>() {
        @Override
        public TopicArticleParams createFromParcel(Parcel in) {
            return new TopicArticleParams(in);
        }

        @Override
        public TopicArticleParams[] newArray(int size) {
            return new TopicArticleParams[size];
        }
    };
}
