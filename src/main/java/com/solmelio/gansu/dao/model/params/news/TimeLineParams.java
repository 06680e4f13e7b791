/*
 * Adds nothing to BaseParam: getMap and writeToParcel are inherited, and only Parcel construction
 * is defined here.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TimeLineParams extends BaseParam {
    /**
     * With no other constructor, instances come from CREATOR or from this package or a subclass.
     */
    protected TimeLineParams(Parcel in) {
        super(in);
    }

    public static final Creator<TimeLineParams> CREATOR = new Creator<TimeLineParams>() {
        @Override
        public TimeLineParams createFromParcel(Parcel in) {
            return new TimeLineParams(in);
        }

        @Override
        public TimeLineParams[] newArray(int size) {
            return new TimeLineParams[size];
        }
    };
}
