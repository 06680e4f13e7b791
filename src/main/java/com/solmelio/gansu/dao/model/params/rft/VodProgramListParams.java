/*
 * Carries a program id and page position for a paged list request, in both the request map and a
 * Parcel form whose field order must stay in step.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodProgramListParams extends BaseParam {
    private String programId;
    private int pageNum;
    private int pageSize;

    public VodProgramListParams() {
    }

    /**
     * Reads programId, pageNum and pageSize in the exact order writeToParcel writes them; swapping
     * two lines would misread the stream.
     */
    protected VodProgramListParams(Parcel in) {
        super(in);
        programId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(programId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Creator<VodProgramListParams> CREATOR = new Creator<VodProgramListParams>() {
        @Override
        public VodProgramListParams createFromParcel(Parcel in) {
            return new VodProgramListParams(in);
        }

        @Override
        public VodProgramListParams[] newArray(int size) {
            return new VodProgramListParams[size];
        }
    };

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * programId is left out when null, while pageNum and pageSize always go in as decimal text;
     * unset ints give "0", and pageNum 2 with pageSize 20 gives "2" and "20".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (programId != null) map.put("programId", String.valueOf(programId));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }
}
