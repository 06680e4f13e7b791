/*
 * Parameter type adding no fields to BaseParam.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class IntegralRuleParams extends BaseParam {
    /**
     * Passes the parcel to the base constructor unchanged; from outside the package and subclasses
     * the only way to an instance is CREATOR.
     */
    protected IntegralRuleParams(Parcel in) {
        super(in);
    }

    public static final Creator<IntegralRuleParams> CREATOR = new Creator<IntegralRuleParams>() {
        @Override
        public IntegralRuleParams createFromParcel(Parcel in) {
            return new IntegralRuleParams(in);
        }

        @Override
        public IntegralRuleParams[] newArray(int size) {
            return new IntegralRuleParams[size];
        }
    };
}
