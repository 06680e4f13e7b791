/*
 * BaseParam subtype with no fields of its own, so its map and parcel contents match the base
 * class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetAudiosByAttentionParams extends BaseParam {
    /**
     * This protected constructor is the only one; instances outside this package come from
     * CREATOR.
     */
    protected GetAudiosByAttentionParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetAudiosByAttentionParams> CREATOR = new Creator<GetAudiosByAttentionParams>() {
        @Override
        public GetAudiosByAttentionParams createFromParcel(Parcel in) {
            return new GetAudiosByAttentionParams(in);
        }

        @Override
        public GetAudiosByAttentionParams[] newArray(int size) {
            return new GetAudiosByAttentionParams[size];
        }
    };
}
