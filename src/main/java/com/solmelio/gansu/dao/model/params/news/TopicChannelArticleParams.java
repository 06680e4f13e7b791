/*
 * Parcelable parameter holder that adds no fields of its own, so its map and Parcel layout are
 * exactly those of BaseParam.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicChannelArticleParams extends BaseParam {
    /**
     * Passes the whole Parcel to BaseParam, which reads every value this type carries.
     */
    protected TopicChannelArticleParams(Parcel in) {
        super(in);
    }

    public static final Creator<TopicChannelArticleParams> CREATOR = new Creator<TopicChannelArticleParams>() {
        @Override
        public TopicChannelArticleParams createFromParcel(Parcel in) {
            return new TopicChannelArticleParams(in);
        }

        @Override
        public TopicChannelArticleParams[] newArray(int size) {
            return new TopicChannelArticleParams[size];
        }
    };
}
