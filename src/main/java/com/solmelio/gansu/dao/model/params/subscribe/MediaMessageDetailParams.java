/*
 * Declares no state of its own; parceling and request building fall entirely to BaseParam.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaMessageDetailParams extends BaseParam {
    protected MediaMessageDetailParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static creator by name when unparceling; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<MediaMessageDetailParams> CREATOR = new Creator<MediaMessageDetailParams>() {
        @Override
        public MediaMessageDetailParams createFromParcel(Parcel in) {
            return new MediaMessageDetailParams(in);
        }

        @Override
        public MediaMessageDetailParams[] newArray(int size) {
            return new MediaMessageDetailParams[size];
        }
    };
}
