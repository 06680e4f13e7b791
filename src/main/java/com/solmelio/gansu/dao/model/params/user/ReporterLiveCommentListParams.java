/*
 * Parcelable parameter type carrying only the state of BaseParam.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ReporterLiveCommentListParams extends BaseParam {
    /**
     * The protected Parcel constructor is the only constructor, so outside the package and
     * subclasses instances come from CREATOR, with the base class reading the parcel.
     */
    protected ReporterLiveCommentListParams(Parcel in) {
        super(in);
    }

    public static final Creator<ReporterLiveCommentListParams> CREATOR = new Creator<ReporterLiveCommentListParams>() {
        @Override
        public ReporterLiveCommentListParams createFromParcel(Parcel in) {
            return new ReporterLiveCommentListParams(in);
        }

        @Override
        public ReporterLiveCommentListParams[] newArray(int size) {
            return new ReporterLiveCommentListParams[size];
        }
    };
}
