/*
 * Parcelable holder of five Strings: createtime, channelId, id, cover and programName.
 * writeToParcel writes them in that order and the Parcel constructor reads them back in the same
 * order, which is how CREATOR rebuilds an equal copy from a Parcel.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramBean implements Parcelable {
    private String createtime;
    private String channelId;
    private String id;
    private String cover;
    private String programName;

    public ProgramBean() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; changing the order, or
     * adding a field to only one side, shifts every later value into the wrong field.
     */
    protected ProgramBean(Parcel in) {
        createtime = in.readString();
        channelId = in.readString();
        id = in.readString();
        cover = in.readString();
        programName = in.readString();
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createtime);
        dest.writeString(channelId);
        dest.writeString(id);
        dest.writeString(cover);
        dest.writeString(programName);
    }

    @Override
    public int describeContents() {
        // 0 declares that the written data holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract needs this public static field; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ProgramBean> CREATOR = new Creator<ProgramBean>() {
        @Override
        public ProgramBean createFromParcel(Parcel in) {
            return new ProgramBean(in);
        }

        @Override
        public ProgramBean[] newArray(int size) {
            return new ProgramBean[size];
        }
    };
}
