/*
 * Holds paging and filter values for a list request, namely a page number, channelCode and
 * contentType. The setters fill the fields and getMap and writeToParcel only read them, so set
 * them before either call; both append after BaseParam's values.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ActiveListParams extends BaseParam {
    private int pageNum;
    private String channelCode;
    private int contentType;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public ActiveListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Ints are turned to decimal text: an unset pageNum gives "0", and a channelCode left null
        // is put as a null value rather than skipped.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("channelCode", channelCode);
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeString(channelCode);
        dest.writeInt(contentType);
    }

    /**
     * Reads int, String, int after the base values, matching writeToParcel exactly; changing one
     * order without the other shifts every later value into the wrong field.
     */
    protected ActiveListParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        channelCode = in.readString();
        contentType = in.readInt();
    }

    public static final Creator<ActiveListParams> CREATOR = new Creator<ActiveListParams>() {
        @Override
        public ActiveListParams createFromParcel(Parcel in) {
            return new ActiveListParams(in);
        }

        @Override
        public ActiveListParams[] newArray(int size) {
            return new ActiveListParams[size];
        }
    };
}
