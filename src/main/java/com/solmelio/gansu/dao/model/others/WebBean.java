/*
 * An immutable page description for the in-app browser that Android can pass between components as
 * a Parcelable: writeToParcel flattens it and CREATOR rebuilds it through the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/** A page for the in-app browser; the type says where it comes from (4: a splash ad). */
public class WebBean implements Parcelable {
    private final int type;
    private final String title;
    private final String url;

    public WebBean(int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    protected WebBean(Parcel in) {
        // Reads the int, then title, then url, the same order writeToParcel writes them; changing
        // one order without the other would shift every value.
        this(in.readInt(), in.readString(), in.readString());
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel in) {
            return new WebBean(in);
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };
}
