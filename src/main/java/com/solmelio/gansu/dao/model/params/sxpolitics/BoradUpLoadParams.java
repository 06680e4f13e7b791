/*
 * Holds a list of file strings and a user id. getMap sends only the user id. The file list is kept
 * for callers through getFile and is carried across a Parcel along with the user id.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class BoradUpLoadParams extends BaseParam {
    private List<String> file;
    private String userId;

    public List<String> getFile() {
        return file;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getFile.
     */
    public void setFile(List<String> file) {
        this.file = file;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BoradUpLoadParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(file);
        dest.writeString(userId);
    }

    protected BoradUpLoadParams(Parcel in) {
        super(in);
        // Reads the list at the position writeStringList wrote it, before userId; a null list
        // written on the other side comes back as null.
        file = in.createStringArrayList();
        userId = in.readString();
    }

    public static final Creator<BoradUpLoadParams> CREATOR = new Creator<BoradUpLoadParams>() {
        @Override
        public BoradUpLoadParams createFromParcel(Parcel in) {
            return new BoradUpLoadParams(in);
        }

        @Override
        public BoradUpLoadParams[] newArray(int size) {
            return new BoradUpLoadParams[size];
        }
    };
}
