/*
 * Holds type, pageNum and pageSize for a paged list request. getMap always adds all three as
 * decimal strings, and the Parcel form carries them as ints after BaseParam's values.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveListParams extends BaseParam {
    private int type;
    private int pageNum;
    private int pageSize;

    public LiveListParams() {
    }

    protected LiveListParams(Parcel in) {
        super(in);
        // The read order type, pageNum, pageSize must match writeToParcel's write order, or the
        // values land in the wrong fields.
        type = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Creator<LiveListParams> CREATOR = new Creator<LiveListParams>() {
        @Override
        public LiveListParams createFromParcel(Parcel in) {
            return new LiveListParams(in);
        }

        @Override
        public LiveListParams[] newArray(int size) {
            return new LiveListParams[size];
        }
    };

    public void setType(int type) {
        this.type = type;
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
        // All three keys are always present and unset ints appear as "0"; for example, setting
        // only pageNum to 2 yields type "0", pageNum "2" and pageSize "0".
        map.put("type", String.valueOf(type));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }
}
