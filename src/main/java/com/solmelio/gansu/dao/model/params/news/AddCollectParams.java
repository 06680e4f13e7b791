/*
 * Holds one contentId, sent under the "contentId" key in the request map or written to a Parcel
 * after the base class state.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCollectParams extends BaseParam {
    private String contentId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public AddCollectParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added once the base entries exist, so it replaces any base value under "contentId"; an
        // unset id is put as null.
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
    }

    protected AddCollectParams(Parcel in) {
        super(in);
        // Read after base state, mirroring the order in writeToParcel.
        contentId = in.readString();
    }

    public static final Creator<AddCollectParams> CREATOR = new Creator<AddCollectParams>() {
        @Override
        public AddCollectParams createFromParcel(Parcel in) {
            return new AddCollectParams(in);
        }

        @Override
        public AddCollectParams[] newArray(int size) {
            return new AddCollectParams[size];
        }
    };
}
