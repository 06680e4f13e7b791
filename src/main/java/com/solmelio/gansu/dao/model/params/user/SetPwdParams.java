/*
 * Parameter object carrying one password string: setPass stores it, getMap puts it under "pass"
 * after the base entries, and it is parceled as a plain string after the base fields.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetPwdParams extends BaseParam {
    private String pass;

    public void setPass(String pass) {
        this.pass = pass;
    }

    public SetPwdParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pass", pass);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pass);
    }

    protected SetPwdParams(Parcel in) {
        super(in);
        // Must be read at the same point it is written in writeToParcel, right after the base
        // fields.
        pass = in.readString();
    }

    public static final Creator<SetPwdParams> CREATOR = new Creator<SetPwdParams>() {
        @Override
        public SetPwdParams createFromParcel(Parcel in) {
            return new SetPwdParams(in);
        }

        @Override
        public SetPwdParams[] newArray(int size) {
            return new SetPwdParams[size];
        }
    };
}
