/*
 * Response holding a list of ChannelBean items that parcels itself: base response fields first,
 * then the list as a typed list.
 */
package com.solmelio.gansu.dao.model.response;

import android.os.Parcel;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

/** A channel's sub-channels; handed whole to the channel manager, so it parcels its list. */
public class ChannelListResult extends CommonResponse {
    private List<ChannelBean> list;

    public ChannelListResult() {
    }

    protected ChannelListResult(Parcel in) {
        super(in);
        // createTypedArrayList must use ChannelBean.CREATOR to match writeTypedList; a null list
        // is written as length -1 and read back as null.
        list = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    public static final Creator<ChannelListResult> CREATOR = new Creator<ChannelListResult>() {
        @Override
        public ChannelListResult createFromParcel(Parcel in) {
            return new ChannelListResult(in);
        }

        @Override
        public ChannelListResult[] newArray(int size) {
            return new ChannelListResult[size];
        }
    };

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ChannelBean> getList() {
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }
}
