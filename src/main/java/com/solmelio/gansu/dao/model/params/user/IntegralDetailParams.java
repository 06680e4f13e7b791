/*
 * Paging request for a user's detail list: setters fill userId, pageNum and pageSize, getMap turns
 * them into strings on top of the base map, and the Parcel pair writes and reads them after the
 * base fields in the same order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class IntegralDetailParams extends BaseParam {
    private String userId;
    private int pageNum;
    private int pageSize;

    public IntegralDetailParams() {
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
        // The ints become decimal text, for example pageNum 3 becomes "3"; an unset pageNum or
        // pageSize is sent as "0", while an unset userId maps to null.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    protected IntegralDetailParams(Parcel in) {
        super(in);
        userId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<IntegralDetailParams> CREATOR = new Creator<IntegralDetailParams>() {
        @Override
        public IntegralDetailParams createFromParcel(Parcel in) {
            return new IntegralDetailParams(in);
        }

        @Override
        public IntegralDetailParams[] newArray(int size) {
            return new IntegralDetailParams[size];
        }
    };
}
