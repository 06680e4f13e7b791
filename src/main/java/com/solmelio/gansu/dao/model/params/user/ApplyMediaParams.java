/*
 * Parameter object for a media application: mediaId and serviceAuthority go into the request map
 * through getMap, while the file list travels only through the Parcel and getFiles. writeToParcel
 * and the Parcel constructor handle base fields first, then the two strings, then the list, and
 * both must keep that order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ApplyMediaParams extends BaseParam {
    private String mediaId;
    private String serviceAuthority;
    private List<String> files;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public ApplyMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base getMap runs first so its entries are in the inherited map before these keys are
        // added; an unset field is put as a null value under its key.
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("serviceAuthority", serviceAuthority);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeString(serviceAuthority);
        dest.writeStringList(files);
    }

    protected ApplyMediaParams(Parcel in) {
        super(in);
        mediaId = in.readString();
        serviceAuthority = in.readString();
        // createStringArrayList pairs with writeStringList; a null list written earlier comes back
        // as null.
        files = in.createStringArrayList();
    }

    public static final Creator<ApplyMediaParams> CREATOR = new Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel in) {
            return new ApplyMediaParams(in);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            return new ApplyMediaParams[size];
        }
    };
}
