/*
 * Adds no fields to BaseParam, so its request map and Parcel layout come from the base class
 * alone.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MyPermissionParams extends BaseParam {
    protected MyPermissionParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is what the Parcel code looks up by name to recreate this type.
     */
    public static final Creator<MyPermissionParams> CREATOR = new Creator<MyPermissionParams>() {
        @Override
        public MyPermissionParams createFromParcel(Parcel in) {
            return new MyPermissionParams(in);
        }

        @Override
        public MyPermissionParams[] newArray(int size) {
            return new MyPermissionParams[size];
        }
    };
}
