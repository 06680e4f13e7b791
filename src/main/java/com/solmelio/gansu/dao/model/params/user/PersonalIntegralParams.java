/*
 * Parameter object that sends one userId: getMap adds it to the base map, and the Parcel pair
 * carries it after the base fields.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class PersonalIntegralParams extends BaseParam {
    /**
     * Assigned only by the Parcel constructor; with no setter and no public constructor, instances
     * come from CREATOR and keep the parceled value.
     */
    private String userId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, so the constructor reads it only after super(in).
        dest.writeString(userId);
    }

    protected PersonalIntegralParams(Parcel in) {
        super(in);
        userId = in.readString();
    }

    public static final Creator<PersonalIntegralParams> CREATOR = new Creator<PersonalIntegralParams>() {
        @Override
        public PersonalIntegralParams createFromParcel(Parcel in) {
            return new PersonalIntegralParams(in);
        }

        @Override
        public PersonalIntegralParams[] newArray(int size) {
            return new PersonalIntegralParams[size];
        }
    };
}
