/*
 * Carries only the inherited BaseParam state; neither the request map nor the Parcel layout is
 * extended.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetSubscribeAudioAroundParams extends BaseParam {
    /**
     * This protected constructor is the only one; it reads the base fields that the inherited
     * writeToParcel wrote, and outside code goes through CREATOR.
     */
    protected GetSubscribeAudioAroundParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetSubscribeAudioAroundParams> CREATOR = new Creator<GetSubscribeAudioAroundParams>() {
        @Override
        public GetSubscribeAudioAroundParams createFromParcel(Parcel in) {
            return new GetSubscribeAudioAroundParams(in);
        }

        @Override
        public GetSubscribeAudioAroundParams[] newArray(int size) {
            return new GetSubscribeAudioAroundParams[size];
        }
    };
}
