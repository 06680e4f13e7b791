package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/** How an audio page was reached (fromType 1: from a push, a link or a list). */
public class AudioBean implements Parcelable {
    private int fromType;

    public AudioBean() {
    }

    protected AudioBean(Parcel in) {
        fromType = in.readInt();
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromType);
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
