/*
 * BaseParam subclass with no fields; its parceled data and request map are those of the base
 * class.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddLiveCommentParams extends BaseParam {
    protected AddLiveCommentParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this creator to rebuild the type; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<AddLiveCommentParams> CREATOR = new Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel in) {
            return new AddLiveCommentParams(in);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
}
