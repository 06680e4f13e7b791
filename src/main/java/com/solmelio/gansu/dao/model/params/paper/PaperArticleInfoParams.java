/*
 * Parcelable parameter type with no fields beyond BaseParam; everything it sends or parcels is
 * defined there.
 */
package com.solmelio.gansu.dao.model.params.paper;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PaperArticleInfoParams extends BaseParam {
    /**
     * The only constructor takes a Parcel and lets BaseParam read from it, so CREATOR is how code
     * outside this package gets an instance.
     */
    protected PaperArticleInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<PaperArticleInfoParams> CREATOR = new Creator<PaperArticleInfoParams>() {
        @Override
        public PaperArticleInfoParams createFromParcel(Parcel in) {
            return new PaperArticleInfoParams(in);
        }

        @Override
        public PaperArticleInfoParams[] newArray(int size) {
            return new PaperArticleInfoParams[size];
        }
    };
}
