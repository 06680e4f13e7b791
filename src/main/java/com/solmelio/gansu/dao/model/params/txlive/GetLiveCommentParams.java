/*
 * Adds no state to BaseParam, so everything it parcels or sends is inherited.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLiveCommentParams extends BaseParam {
    /**
     * Protected sole constructor, so outside its package and subclasses, instances come only from
     * CREATOR.
     */
    protected GetLiveCommentParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetLiveCommentParams> CREATOR = new Creator<GetLiveCommentParams>() {
        @Override
        public GetLiveCommentParams createFromParcel(Parcel in) {
            return new GetLiveCommentParams(in);
        }

        @Override
        public GetLiveCommentParams[] newArray(int size) {
            return new GetLiveCommentParams[size];
        }
    };
}
