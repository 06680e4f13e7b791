/*
 * Parameter type that adds nothing to BaseParam and is rebuilt from a Parcel through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QueryApplyByPhoneParams extends BaseParam {
    /**
     * Only reachable from the package, subclasses or CREATOR; the base constructor reads the whole
     * parcel.
     */
    protected QueryApplyByPhoneParams(Parcel in) {
        super(in);
    }

    public static final Creator<QueryApplyByPhoneParams> CREATOR = new Creator<QueryApplyByPhoneParams>() {
        @Override
        public QueryApplyByPhoneParams createFromParcel(Parcel in) {
            return new QueryApplyByPhoneParams(in);
        }

        @Override
        public QueryApplyByPhoneParams[] newArray(int size) {
            return new QueryApplyByPhoneParams[size];
        }
    };
}
