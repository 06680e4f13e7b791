/*
 * Carries one id that goes out as the "id" map entry, or through a Parcel right after the base
 * class state.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class PublishPaipaiParams extends BaseParam {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public PublishPaipaiParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries are built first, then id is put under "id", replacing any base value for
        // that key; an unset id is stored as a null value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    protected PublishPaipaiParams(Parcel in) {
        // Base state is read before id because writeToParcel writes it first; the order must stay
        // mirrored.
        super(in);
        id = in.readString();
    }

    public static final Creator<PublishPaipaiParams> CREATOR = new Creator<PublishPaipaiParams>() {
        @Override
        public PublishPaipaiParams createFromParcel(Parcel in) {
            return new PublishPaipaiParams(in);
        }

        @Override
        public PublishPaipaiParams[] newArray(int size) {
            return new PublishPaipaiParams[size];
        }
    };
}
