/*
 * Parameter object for registering by phone: setPhone fills the number, getMap adds it under
 * "phone" to the base map, and the Parcel constructor reads it back after the base fields,
 * mirroring writeToParcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class PhoneRegisterParams extends BaseParam {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PhoneRegisterParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If setPhone was never called the key is still present, with a null value.
        map.put("phone", phone);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
    }

    protected PhoneRegisterParams(Parcel in) {
        super(in);
        phone = in.readString();
    }

    public static final Creator<PhoneRegisterParams> CREATOR = new Creator<PhoneRegisterParams>() {
        @Override
        public PhoneRegisterParams createFromParcel(Parcel in) {
            return new PhoneRegisterParams(in);
        }

        @Override
        public PhoneRegisterParams[] newArray(int size) {
            return new PhoneRegisterParams[size];
        }
    };
}
