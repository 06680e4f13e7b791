/*
 * Concrete BaseParam subclass with no fields of its own, adding only Parcel support.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BaseListParams extends BaseParam {
    /**
     * Lets BaseParam read the Parcel; CREATOR relies on this to rebuild instances.
     */
    protected BaseListParams(Parcel in) {
        super(in);
    }

    public static final Creator<BaseListParams> CREATOR = new Creator<BaseListParams>() {
        @Override
        public BaseListParams createFromParcel(Parcel in) {
            return new BaseListParams(in);
        }

        @Override
        public BaseListParams[] newArray(int size) {
            return new BaseListParams[size];
        }
    };
}
