package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetRelatedRecomListParams extends BaseParam {
    public GetRelatedRecomListParams() {
    }

    protected GetRelatedRecomListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetRelatedRecomListParams> CREATOR = new Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel in) {
            return new GetRelatedRecomListParams(in);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };
}
