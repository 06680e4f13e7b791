package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChallengeDetailParams extends BaseParam {
    public ChallengeDetailParams() {
    }

    protected ChallengeDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<ChallengeDetailParams> CREATOR = new Creator<ChallengeDetailParams>() {
        @Override
        public ChallengeDetailParams createFromParcel(Parcel in) {
            return new ChallengeDetailParams(in);
        }

        @Override
        public ChallengeDetailParams[] newArray(int size) {
            return new ChallengeDetailParams[size];
        }
    };
}
