/*
 * Parcelable request-parameter type with no state of its own; getMap, writeToParcel and the Parcel
 * layout all come unchanged from BaseParam.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicListParams extends BaseParam {
    /**
     * This is the only constructor, so an instance is built from a Parcel that BaseParam reads.
     */
    protected TopicListParams(Parcel in) {
        super(in);
    }

    public static final Creator<TopicListParams> CREATOR = new Creator<TopicListParams>() {
        @Override
        public TopicListParams createFromParcel(Parcel in) {
            return new TopicListParams(in);
        }

        @Override
        public TopicListParams[] newArray(int size) {
            return new TopicListParams[size];
        }
    };
}
