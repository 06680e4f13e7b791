/*
 * Declares no fields, so its parcel contents and request parameters are exactly those of
 * BaseParam.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestMCommentListParams extends BaseParam {
    /**
     * Protected sole constructor; reading the parcel is delegated wholly to BaseParam, in the
     * order its writeToParcel wrote.
     */
    protected RequestMCommentListParams(Parcel in) {
        super(in);
    }

    public static final Creator<RequestMCommentListParams> CREATOR = new Creator<RequestMCommentListParams>() {
        @Override
        public RequestMCommentListParams createFromParcel(Parcel in) {
            return new RequestMCommentListParams(in);
        }

        @Override
        public RequestMCommentListParams[] newArray(int size) {
            return new RequestMCommentListParams[size];
        }
    };
}
