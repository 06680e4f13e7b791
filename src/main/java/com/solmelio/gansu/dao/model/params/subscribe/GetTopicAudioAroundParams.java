/*
 * Adds no fields or overrides to BaseParam, so all its behaviour is the base class's.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetTopicAudioAroundParams extends BaseParam {
    protected GetTopicAudioAroundParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this unparcelling hook by the CREATOR name; it always builds a new instance
     * through the protected constructor.
     */
    public static final Creator<GetTopicAudioAroundParams> CREATOR = new Creator<GetTopicAudioAroundParams>() {
        @Override
        public GetTopicAudioAroundParams createFromParcel(Parcel in) {
            return new GetTopicAudioAroundParams(in);
        }

        @Override
        public GetTopicAudioAroundParams[] newArray(int size) {
            return new GetTopicAudioAroundParams[size];
        }
    };
}
