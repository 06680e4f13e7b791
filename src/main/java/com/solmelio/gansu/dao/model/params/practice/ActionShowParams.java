/*
 * Holds only BaseParam's state and overrides none of its methods.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ActionShowParams extends BaseParam {
    /**
     * The only constructor, taking a Parcel; BaseParam reads the whole content, so there is no
     * further field to restore.
     */
    protected ActionShowParams(Parcel in) {
        super(in);
    }

    public static final Creator<ActionShowParams> CREATOR = new Creator<ActionShowParams>() {
        @Override
        public ActionShowParams createFromParcel(Parcel in) {
            return new ActionShowParams(in);
        }

        @Override
        public ActionShowParams[] newArray(int size) {
            return new ActionShowParams[size];
        }
    };
}
