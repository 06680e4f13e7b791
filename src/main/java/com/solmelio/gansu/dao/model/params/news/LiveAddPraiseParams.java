/*
 * Parcelable parameter type with no fields of its own, so its request map and parcel data are
 * those of BaseParam alone.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LiveAddPraiseParams extends BaseParam {
    /**
     * The constructor is protected and takes only a Parcel, so instances come from CREATOR or from
     * this package or a subclass.
     */
    protected LiveAddPraiseParams(Parcel in) {
        super(in);
    }

    public static final Creator<LiveAddPraiseParams> CREATOR = new Creator<LiveAddPraiseParams>() {
        @Override
        public LiveAddPraiseParams createFromParcel(Parcel in) {
            return new LiveAddPraiseParams(in);
        }

        @Override
        public LiveAddPraiseParams[] newArray(int size) {
            return new LiveAddPraiseParams[size];
        }
    };
}
