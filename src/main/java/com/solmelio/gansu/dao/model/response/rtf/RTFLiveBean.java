/*
 * Parcelable holder for one live item: seven Strings (coverImg, channelName, shareUrl, title,
 * createtime, id, url) and an int type. writeToParcel and the Parcel constructor move the fields
 * in one fixed sequence, and CREATOR uses that constructor to rebuild instances from a Parcel.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/** A radio or TV live channel: its id, its type (1 radio, 2 TV) and its stream. */
public class RTFLiveBean implements Parcelable {
    private String coverImg;
    private String channelName;
    private String shareUrl;
    private String title;
    private String createtime;
    private String id;
    /**
     * A plain int; this class checks no range, so whatever is set or read from a Parcel is kept as
     * is, and it reads 0 when unset.
     */
    private int type;
    private String url;

    public RTFLiveBean() {
    }

    /**
     * Mirrors writeToParcel field for field: type is an int slotted between id and url, so reading
     * it with readString or moving it misaligns url and breaks the round trip.
     */
    protected RTFLiveBean(Parcel in) {
        coverImg = in.readString();
        channelName = in.readString();
        shareUrl = in.readString();
        title = in.readString();
        createtime = in.readString();
        id = in.readString();
        type = in.readInt();
        url = in.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverImg);
        dest.writeString(channelName);
        dest.writeString(shareUrl);
        dest.writeString(title);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 declares that the written data holds no file descriptors.
        return 0;
    }

    /**
     * Required public static field of the Parcelable contract; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<RTFLiveBean> CREATOR = new Creator<RTFLiveBean>() {
        @Override
        public RTFLiveBean createFromParcel(Parcel in) {
            return new RTFLiveBean(in);
        }

        @Override
        public RTFLiveBean[] newArray(int size) {
            return new RTFLiveBean[size];
        }
    };
}
