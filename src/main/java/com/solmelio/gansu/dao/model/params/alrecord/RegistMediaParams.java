/*
 * Holds userId and apiSign, filled through setters and sent either as two map entries under those
 * same key names or through a Parcel after the base class state.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class RegistMediaParams extends BaseParam {
    private String userId;
    private String apiSign;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public RegistMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are put after the base call, so a field left unset still appears, with a null
        // value, rather than being absent from the map.
        map.put("userId", userId);
        map.put("apiSign", apiSign);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(apiSign);
    }

    protected RegistMediaParams(Parcel in) {
        super(in);
        // Read order userId then apiSign mirrors writeToParcel; a string that was null when
        // written comes back null.
        userId = in.readString();
        apiSign = in.readString();
    }

    public static final Creator<RegistMediaParams> CREATOR = new Creator<RegistMediaParams>() {
        @Override
        public RegistMediaParams createFromParcel(Parcel in) {
            return new RegistMediaParams(in);
        }

        @Override
        public RegistMediaParams[] newArray(int size) {
            return new RegistMediaParams[size];
        }
    };
}
