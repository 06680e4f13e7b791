/*
 * Parameter type with no fields beyond BaseParam; CREATOR rebuilds it from a Parcel whose layout
 * is the base class's.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MyCommentsParams extends BaseParam {
    protected MyCommentsParams(Parcel in) {
        super(in);
    }

    public static final Creator<MyCommentsParams> CREATOR = new Creator<MyCommentsParams>() {
        @Override
        public MyCommentsParams createFromParcel(Parcel in) {
            return new MyCommentsParams(in);
        }

        @Override
        public MyCommentsParams[] newArray(int size) {
            return new MyCommentsParams[size];
        }
    };
}
