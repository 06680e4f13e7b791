/*
 * Parcelable parameter type that adds nothing to BaseParam; CREATOR rebuilds it from a parcel
 * through the protected constructor, and newArray gives an array of nulls of the given size.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetArticleListByHotSearchParams extends BaseParam {
    protected GetArticleListByHotSearchParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetArticleListByHotSearchParams> CREATOR = new Creator<GetArticleListByHotSearchParams>() {
        @Override
        public GetArticleListByHotSearchParams createFromParcel(Parcel in) {
            return new GetArticleListByHotSearchParams(in);
        }

        @Override
        public GetArticleListByHotSearchParams[] newArray(int size) {
            return new GetArticleListByHotSearchParams[size];
        }
    };
}
