/*
 * BaseParam subtype with no fields of its own and no overridden methods.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateMessageParams extends BaseParam {
    /**
     * Restores only base state; because it is the sole constructor and protected, CREATOR is the
     * public way in.
     */
    protected CreateMessageParams(Parcel in) {
        super(in);
    }

    public static final Creator<CreateMessageParams> CREATOR = new Creator<CreateMessageParams>() {
        @Override
        public CreateMessageParams createFromParcel(Parcel in) {
            return new CreateMessageParams(in);
        }

        @Override
        public CreateMessageParams[] newArray(int size) {
            return new CreateMessageParams[size];
        }
    };
}
