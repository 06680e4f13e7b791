/*
 * Parcelable request type with no state or overrides beyond BaseParam.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MySubsParams extends BaseParam {
    /**
     * There is no no-argument constructor, so each instance is read from a Parcel by BaseParam.
     */
    protected MySubsParams(Parcel in) {
        super(in);
    }

    public static final Creator<MySubsParams> CREATOR = new Creator<MySubsParams>() {
        @Override
        public MySubsParams createFromParcel(Parcel in) {
            return new MySubsParams(in);
        }

        @Override
        public MySubsParams[] newArray(int size) {
            return new MySubsParams[size];
        }
    };
}
