package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicArticleParams extends BaseParam {
    public TopicArticleParams() {
    }

    protected TopicArticleParams(Parcel in) {
        super(in);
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
