/*
 * Collects the fields for creating an item: user id, user name, fid, subject, content and files,
 * all strings. getMap puts all six under their own names. writeToParcel and the parcel constructor
 * carry the same six through a Parcel after the base fields. Callers fill it through the setters
 * before calling getMap.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateInfoParams extends BaseParam {
    private String userId;
    private String username;
    private String fid;
    private String subject;
    private String content;
    private String files;
    public CreateInfoParams() {
    }

    protected CreateInfoParams(Parcel in) {
        // Reads in the exact order writeToParcel writes, base fields first, so each string lands
        // back in its own field.
        super(in);
        userId = in.readString();
        username = in.readString();
        fid = in.readString();
        subject = in.readString();
        content = in.readString();
        files = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(fid);
        dest.writeString(subject);
        dest.writeString(content);
        dest.writeString(files);
    }

    public static final Creator<CreateInfoParams> CREATOR = new Creator<CreateInfoParams>() {
        @Override
        public CreateInfoParams createFromParcel(Parcel in) {
            return new CreateInfoParams(in);
        }

        @Override
        public CreateInfoParams[] newArray(int size) {
            return new CreateInfoParams[size];
        }
    };

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is ignored and the entries are added to the inherited map
        // field. An unset field is sent as a null value and overwrites any same-named base key.
        super.getMap();
        map.put("userId", userId);
        map.put("username", username);
        map.put("fid", fid);
        map.put("subject", subject);
        map.put("content", content);
        map.put("files", files);
        return map;
    }
}
