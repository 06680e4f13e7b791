/*
 * Describes a paged news request filtered by channelCode and siteCode. getMap adds the page number
 * and both codes after the base entries but sends pageSize only when it is positive. The Parcel
 * pair always carries all four values in the order pageNum, channelCode, siteCode, pageSize.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetNewsBySiteCodeParams extends BaseParam {
    private int pageSize;
    private int pageNum;
    private String channelCode;
    private String siteCode;

    /**
     * Only pageNum and channelCode have getters; siteCode and pageSize can be set but not read
     * back.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public GetNewsBySiteCodeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("channelCode", channelCode);
        map.put("siteCode", siteCode);
        // A pageSize of 0 or below leaves the key out instead of sending "0", so pageSize 0 adds
        // nothing and pageSize 15 adds "15". pageNum, by contrast, is always sent, as "0" if
        // unset.
        if (pageSize > 0) map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeString(channelCode);
        dest.writeString(siteCode);
        // pageSize is parcelled even when it is 0, so the filter in getMap applies again after the
        // object is rebuilt.
        dest.writeInt(pageSize);
    }

    protected GetNewsBySiteCodeParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        channelCode = in.readString();
        siteCode = in.readString();
        pageSize = in.readInt();
    }

    public static final Creator<GetNewsBySiteCodeParams> CREATOR = new Creator<GetNewsBySiteCodeParams>() {
        @Override
        public GetNewsBySiteCodeParams createFromParcel(Parcel in) {
            return new GetNewsBySiteCodeParams(in);
        }

        @Override
        public GetNewsBySiteCodeParams[] newArray(int size) {
            return new GetNewsBySiteCodeParams[size];
        }
    };

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
