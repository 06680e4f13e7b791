/*
 * Adds nothing to BaseParam: getMap and writeToParcel are inherited unchanged, and only Parcel
 * construction is defined here.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetArticlesTxtInfoParams extends BaseParam {
    protected GetArticlesTxtInfoParams(Parcel in) {
        super(in);
    }

    /**
     * Android needs this factory to rebuild the object from a Parcel, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<GetArticlesTxtInfoParams> CREATOR = new Creator<GetArticlesTxtInfoParams>() {
        @Override
        public GetArticlesTxtInfoParams createFromParcel(Parcel in) {
            return new GetArticlesTxtInfoParams(in);
        }

        @Override
        public GetArticlesTxtInfoParams[] newArray(int size) {
            return new GetArticlesTxtInfoParams[size];
        }
    };
}
