/*
 * Adds nothing to BaseParam, so its request map and Parcel content are the base class's.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class VideoNewsParams extends BaseParam {
    /**
     * With no no-argument constructor, instances come from a Parcel, through CREATOR or this
     * protected constructor.
     */
    protected VideoNewsParams(Parcel in) {
        super(in);
    }

    public static final Creator<VideoNewsParams> CREATOR = new Creator<VideoNewsParams>() {
        @Override
        public VideoNewsParams createFromParcel(Parcel in) {
            return new VideoNewsParams(in);
        }

        @Override
        public VideoNewsParams[] newArray(int size) {
            return new VideoNewsParams[size];
        }
    };
}
