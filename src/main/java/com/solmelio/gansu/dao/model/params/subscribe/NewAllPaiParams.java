/*
 * Holds paging state for a short-video feed request and carries it two ways. getMap turns four of
 * the fields into string request entries. The parcel constructor and writeToParcel copy all seven
 * fields, so the whole state survives being passed through a Parcel. Callers set the fields and
 * then call getMap to build the request.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** One page of the latest, hot or followed short videos, from where the offsets left off. */
public class NewAllPaiParams extends BaseParam {
    private String apiSign;
    private String type;
    private String userId;
    private int pageNum;
    private int pageSize;
    private int localOffset;
    private int otherOffset;

    public NewAllPaiParams() {
    }

    public String getApiSign() {
        return apiSign;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public int getLocalOffset() {
        return localOffset;
    }

    public void setLocalOffset(int localOffset) {
        this.localOffset = localOffset;
    }

    public int getOtherOffset() {
        return otherOffset;
    }

    public void setOtherOffset(int otherOffset) {
        this.otherOffset = otherOffset;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only type, userId, pageNum and pageSize are sent; apiSign and both offsets stay in the
        // object and the parcel. The base call's return value is discarded, and these puts go into
        // the inherited map field, which is the object returned. An unset type or userId is stored
        // as a null value, and any same-named key already in the map is overwritten.
        super.getMap();
        map.put("type", type);
        map.put("userId", userId);
        // Ints are sent as decimal text, so a pageNum of 3 becomes "3", and an unset pageNum or
        // pageSize is sent as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    protected NewAllPaiParams(Parcel in) {
        // Must read in exactly the order writeToParcel writes: base fields first, then apiSign,
        // type, userId and the four ints. Any reorder shifts every later value into the wrong
        // field.
        super(in);
        apiSign = in.readString();
        type = in.readString();
        userId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        localOffset = in.readInt();
        otherOffset = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(apiSign);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(localOffset);
        dest.writeInt(otherOffset);
    }

    public static final Creator<NewAllPaiParams> CREATOR = new Creator<NewAllPaiParams>() {
        @Override
        public NewAllPaiParams createFromParcel(Parcel in) {
            return new NewAllPaiParams(in);
        }

        @Override
        public NewAllPaiParams[] newArray(int size) {
            return new NewAllPaiParams[size];
        }
    };
}
