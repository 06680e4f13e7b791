/*
 * Parcelable request parameters with no fields beyond BaseParam; every key it sends and every
 * Parcel value it holds comes from the base class.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicChildrenArticleParams extends BaseParam {
    protected TopicChildrenArticleParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is the static field the Parcel machinery looks up by name to rebuild this type from
     * a Parcel.
     */
    public static final Creator<TopicChildrenArticleParams> CREATOR = new Creator<TopicChildrenArticleParams>() {
        @Override
        public TopicChildrenArticleParams createFromParcel(Parcel in) {
            return new TopicChildrenArticleParams(in);
        }

        @Override
        public TopicChildrenArticleParams[] newArray(int size) {
            return new TopicChildrenArticleParams[size];
        }
    };
}
