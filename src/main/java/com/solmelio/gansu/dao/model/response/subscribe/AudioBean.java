/*
 * Parcelable carrier of an int fromType and two Strings, channelId and topicId; writeToParcel and
 * the Parcel constructor both use the order fromType, channelId, topicId, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/** How an audio page was reached (fromType 1: from a push, a link or a list). */
public class AudioBean implements Parcelable {
    private int fromType;
    private String channelId;
    private String topicId;

    public AudioBean() {
    }

    /**
     * Sets fromType only; channelId and topicId stay null, which writeString accepts and
     * readString returns as null.
     */
    public AudioBean(int fromType) {
        this.fromType = fromType;
    }

    /**
     * The int must be read first to match writeToParcel; swapping it with a String read would
     * misalign both Strings.
     */
    protected AudioBean(Parcel in) {
        fromType = in.readInt();
        channelId = in.readString();
        topicId = in.readString();
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromType);
        dest.writeString(channelId);
        dest.writeString(topicId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel in) {
            return new AudioBean(in);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
