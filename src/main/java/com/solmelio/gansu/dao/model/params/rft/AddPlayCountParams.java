/*
 * Carries a vodId for a request, adding it to the inherited map under "vodId" and writing it to a
 * Parcel after BaseParam's values, where the Parcel constructor reads it back in the same
 * position.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPlayCountParams extends BaseParam {
    private String vodId;

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public AddPlayCountParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return is ignored; vodId goes into the same inherited map object that is
        // returned, and a null vodId is stored as a null value rather than left out.
        super.getMap();
        map.put("vodId", vodId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(vodId);
    }

    protected AddPlayCountParams(Parcel in) {
        super(in);
        vodId = in.readString();
    }

    public static final Creator<AddPlayCountParams> CREATOR = new Creator<AddPlayCountParams>() {
        @Override
        public AddPlayCountParams createFromParcel(Parcel in) {
            return new AddPlayCountParams(in);
        }

        @Override
        public AddPlayCountParams[] newArray(int size) {
            return new AddPlayCountParams[size];
        }
    };
}
