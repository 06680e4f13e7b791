/*
 * Defines no fields beyond BaseParam; its only constructor rebuilds base state from a Parcel, so
 * code outside this package and its subclasses obtains instances from CREATOR.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LiveCommentListParams extends BaseParam {
    protected LiveCommentListParams(Parcel in) {
        super(in);
    }

    public static final Creator<LiveCommentListParams> CREATOR = new Creator<LiveCommentListParams>() {
        @Override
        public LiveCommentListParams createFromParcel(Parcel in) {
            return new LiveCommentListParams(in);
        }

        @Override
        public LiveCommentListParams[] newArray(int size) {
            return new LiveCommentListParams[size];
        }
    };
}
