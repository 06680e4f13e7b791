/*
 * Gathers the fields of an edit to the item named by id: user, user name, fid, subject, content
 * and files, all strings. getMap turns all seven into request entries. The parcel constructor and
 * writeToParcel copy the same seven, so an instance can travel in a Parcel. Callers fill it
 * through the setters and then call getMap.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BoradEditParams extends BaseParam {
    private String id;
    private String userId;
    private String username;
    private String fid;
    private String subject;
    private String content;
    private String files;
    public BoradEditParams() {
    }

    protected BoradEditParams(Parcel in) {
        // Reads the base fields first, then the seven strings in the same order writeToParcel
        // writes them; reordering either side would put each value into the wrong field.
        super(in);
        id = in.readString();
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
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(fid);
        dest.writeString(subject);
        dest.writeString(content);
        dest.writeString(files);
    }

    public static final Creator<BoradEditParams> CREATOR = new Creator<BoradEditParams>() {
        @Override
        public BoradEditParams createFromParcel(Parcel in) {
            return new BoradEditParams(in);
        }

        @Override
        public BoradEditParams[] newArray(int size) {
            return new BoradEditParams[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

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
        // The base call's return value is discarded; these puts go into the inherited map field,
        // which is the object returned. Unset fields are stored as null values, and any same-named
        // key already in the map is overwritten.
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        map.put("username", username);
        map.put("fid", fid);
        map.put("subject", subject);
        map.put("content", content);
        map.put("files", files);
        return map;
    }
}
