/*
 * Holds a file with its type and a user id for an upload request. getMap adds only userId and
 * fileType to the base map, so the File never enters the string map and must be taken through
 * getFile. The Parcel form carries all three after the base data.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadHeadImgParams extends BaseParam {
    private File file;
    private String fileType;
    private String userId;


    public UploadHeadImgParams() {
    }

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Fills the inherited map first; the same map is returned with the two keys added.
        super.getMap();
        map.put("userId", userId);
        map.put("fileType", fileType);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // File is Serializable, so it is written whole here and cast back in the constructor,
        // which must read in this same order.
        dest.writeSerializable(this.file);
        dest.writeString(this.fileType);
        dest.writeString(this.userId);
    }

    protected UploadHeadImgParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
        this.fileType = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<UploadHeadImgParams> CREATOR = new Parcelable.Creator<UploadHeadImgParams>() {
        @Override
        public UploadHeadImgParams createFromParcel(Parcel source) {
            return new UploadHeadImgParams(source);
        }

        @Override
        public UploadHeadImgParams[] newArray(int size) {
            return new UploadHeadImgParams[size];
        }
    };
}
