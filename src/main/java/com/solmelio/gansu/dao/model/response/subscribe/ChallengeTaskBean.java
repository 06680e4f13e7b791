/*
 * Carries a title and a content string and can be passed between Android components as a
 * Parcelable. writeToParcel writes the two strings, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/** One task of a video challenge: what to shoot and how. */
public class ChallengeTaskBean implements Parcelable {
    private String title;
    private String content;

    public ChallengeTaskBean() {
    }

    /**
     * Reads must follow the write order in writeToParcel, title then content; swapping either side
     * would swap the two values.
     */
    protected ChallengeTaskBean(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ChallengeTaskBean> CREATOR = new Creator<ChallengeTaskBean>() {
        @Override
        public ChallengeTaskBean createFromParcel(Parcel in) {
            return new ChallengeTaskBean(in);
        }

        @Override
        public ChallengeTaskBean[] newArray(int size) {
            return new ChallengeTaskBean[size];
        }
    };
}
