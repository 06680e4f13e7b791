/*
 * Carries one id for a delete request, in both the request map and the Parcel form.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class DeletePaiPaiParams extends BaseParam {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public DeletePaiPaiParams() {
    }

    /**
     * Adds the id under "id" after the base map step; a null id is kept as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    /**
     * Reads the id after the base state, matching writeToParcel.
     */
    protected DeletePaiPaiParams(Parcel in) {
        super(in);
        id = in.readString();
    }

    public static final Creator<DeletePaiPaiParams> CREATOR = new Creator<DeletePaiPaiParams>() {
        @Override
        public DeletePaiPaiParams createFromParcel(Parcel in) {
            return new DeletePaiPaiParams(in);
        }

        @Override
        public DeletePaiPaiParams[] newArray(int size) {
            return new DeletePaiPaiParams[size];
        }
    };
}
