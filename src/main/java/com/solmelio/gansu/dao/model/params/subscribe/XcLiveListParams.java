/*
 * BaseParam subclass with no fields, so its parcel and request contents are the base class's.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class XcLiveListParams extends BaseParam {
    /**
     * Sole constructor, and protected; elsewhere, instances built from a parcel come from CREATOR.
     */
    protected XcLiveListParams(Parcel in) {
        super(in);
    }

    public static final Creator<XcLiveListParams> CREATOR = new Creator<XcLiveListParams>() {
        @Override
        public XcLiveListParams createFromParcel(Parcel in) {
            return new XcLiveListParams(in);
        }

        @Override
        public XcLiveListParams[] newArray(int size) {
            return new XcLiveListParams[size];
        }
    };
}
