/*
 * Request parameters with no fields beyond BaseParam's; instances come back from a Parcel only
 * through CREATOR, which calls the protected constructor.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChoiceListParams extends BaseParam {
    protected ChoiceListParams(Parcel in) {
        // All reading from the Parcel is left to BaseParam, since nothing of its own follows.
        super(in);
    }

    public static final Creator<ChoiceListParams> CREATOR = new Creator<ChoiceListParams>() {
        @Override
        public ChoiceListParams createFromParcel(Parcel in) {
            return new ChoiceListParams(in);
        }

        @Override
        public ChoiceListParams[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable arrays are filled
            // afterwards.
            return new ChoiceListParams[size];
        }
    };
}
