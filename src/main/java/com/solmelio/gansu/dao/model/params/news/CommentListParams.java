/*
 * Holds the paging query for a content item's comments: contentId plus pageNum and pageSize.
 * getMap turns them into strings after the base entries, and writeToParcel and the Parcel
 * constructor move them in one fixed order, a string then two ints.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentListParams extends BaseParam {
    private String contentId;
    private int pageNum;
    private int pageSize;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public CommentListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // Unset ints become "0", so a fresh object sends pageNum 0 and pageSize 0, while setting
        // pageNum to 2 sends "2".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The read order in the Parcel constructor must match this: contentId, pageNum, pageSize.
        // Swapping the two ints would silently exchange their values.
        dest.writeString(contentId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    protected CommentListParams(Parcel in) {
        super(in);
        contentId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<CommentListParams> CREATOR = new Creator<CommentListParams>() {
        @Override
        public CommentListParams createFromParcel(Parcel in) {
            return new CommentListParams(in);
        }

        @Override
        public CommentListParams[] newArray(int size) {
            return new CommentListParams[size];
        }
    };
}
