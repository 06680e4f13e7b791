/*
 * BaseParam subclass with no members but Parcel support; everything it sends is built by
 * BaseParam.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MySubsHistoryParams extends BaseParam {
    protected MySubsHistoryParams(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel makes a new instance whose values BaseParam reads from the Parcel.
     */
    public static final Creator<MySubsHistoryParams> CREATOR = new Creator<MySubsHistoryParams>() {
        @Override
        public MySubsHistoryParams createFromParcel(Parcel in) {
            return new MySubsHistoryParams(in);
        }

        @Override
        public MySubsHistoryParams[] newArray(int size) {
            return new MySubsHistoryParams[size];
        }
    };
}
