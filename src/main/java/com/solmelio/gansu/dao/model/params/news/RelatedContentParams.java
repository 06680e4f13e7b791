/*
 * Adds nothing to BaseParam beyond Parcel construction; getMap and writeToParcel are inherited
 * unchanged.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RelatedContentParams extends BaseParam {
    protected RelatedContentParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this factory to rebuild the type from a Parcel, and newArray returns an array
     * of nulls of the given length.
     */
    public static final Creator<RelatedContentParams> CREATOR = new Creator<RelatedContentParams>() {
        @Override
        public RelatedContentParams createFromParcel(Parcel in) {
            return new RelatedContentParams(in);
        }

        @Override
        public RelatedContentParams[] newArray(int size) {
            return new RelatedContentParams[size];
        }
    };
}
