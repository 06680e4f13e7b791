/*
 * Holds one code string that goes out under the "code" key of the request map or through a Parcel
 * after the base class state.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetChannelListByCodeParams extends BaseParam {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public GetChannelListByCodeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base call, so it replaces any base entry named "code"; a code never set is
        // sent as a null value.
        map.put("code", code);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(code);
    }

    protected GetChannelListByCodeParams(Parcel in) {
        super(in);
        // Read after base state, in the same order writeToParcel writes, so the base class and
        // this field each receive their own data.
        code = in.readString();
    }

    public static final Creator<GetChannelListByCodeParams> CREATOR = new Creator<GetChannelListByCodeParams>() {
        @Override
        public GetChannelListByCodeParams createFromParcel(Parcel in) {
            return new GetChannelListByCodeParams(in);
        }

        @Override
        public GetChannelListByCodeParams[] newArray(int size) {
            return new GetChannelListByCodeParams[size];
        }
    };
}
