/*
 * Subclass of BaseParam whose parcel format is the base one; instances come from CREATOR, since
 * the only constructor is protected.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ContentPayParams extends BaseParam {
    protected ContentPayParams(Parcel in) {
        super(in);
    }

    public static final Creator<ContentPayParams> CREATOR = new Creator<ContentPayParams>() {
        @Override
        public ContentPayParams createFromParcel(Parcel in) {
            return new ContentPayParams(in);
        }

        @Override
        public ContentPayParams[] newArray(int size) {
            return new ContentPayParams[size];
        }
    };
}
