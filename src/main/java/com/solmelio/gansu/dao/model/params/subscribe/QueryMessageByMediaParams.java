/*
 * Field-less BaseParam subclass; its parcel format and request map are the ones BaseParam defines.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QueryMessageByMediaParams extends BaseParam {
    protected QueryMessageByMediaParams(Parcel in) {
        super(in);
    }

    /**
     * This public static CREATOR is required for Android to rebuild the type from a parcel;
     * newArray yields an array of the given size holding nulls.
     */
    public static final Creator<QueryMessageByMediaParams> CREATOR = new Creator<QueryMessageByMediaParams>() {
        @Override
        public QueryMessageByMediaParams createFromParcel(Parcel in) {
            return new QueryMessageByMediaParams(in);
        }

        @Override
        public QueryMessageByMediaParams[] newArray(int size) {
            return new QueryMessageByMediaParams[size];
        }
    };
}
