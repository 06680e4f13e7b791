/*
 * Field-free BaseParam subtype; its parcelled form is the base form.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetGroupListByCodeParams extends BaseParam {
    protected GetGroupListByCodeParams(Parcel in) {
        super(in);
    }

    /**
     * Android requires this Creator for unparcelling; newArray returns an array of nulls of the
     * given size, and createFromParcel delegates to the protected constructor.
     */
    public static final Creator<GetGroupListByCodeParams> CREATOR = new Creator<GetGroupListByCodeParams>() {
        @Override
        public GetGroupListByCodeParams createFromParcel(Parcel in) {
            return new GetGroupListByCodeParams(in);
        }

        @Override
        public GetGroupListByCodeParams[] newArray(int size) {
            return new GetGroupListByCodeParams[size];
        }
    };
}
