/*
 * Holds a userId and two int paging values, pageNum and pageSize, and sends them as string map
 * entries or through a Parcel after the base class state.
 */
package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyBurstParams extends BaseParam {
    private String userId;
    private int pageNum;
    private int pageSize;

    public MyBurstParams() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        // The ints become decimal text, so a page number never set goes out as "0", and a page
        // size of 20 as "20"; both are always present in the map.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        // Ints use writeInt and need no null handling, unlike userId; the constructor reads
        // userId, pageNum, pageSize back in this same order, and changing one side alone would
        // shift every later value.
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    protected MyBurstParams(Parcel in) {
        super(in);
        userId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<MyBurstParams> CREATOR = new Creator<MyBurstParams>() {
        @Override
        public MyBurstParams createFromParcel(Parcel in) {
            return new MyBurstParams(in);
        }

        @Override
        public MyBurstParams[] newArray(int size) {
            return new MyBurstParams[size];
        }
    };
}
