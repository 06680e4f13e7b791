/*
 * Holds the paging and filter values for one request of the post list and adds them to the base
 * param map. It is Parcelable so it can travel in fragment arguments, and the fragment rewrites
 * pageNum on the same object before each page.
 */
package com.solmelio.module_city.params;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** One page of city posts: a class, a label or a keyword on a site. */
public class CityListParams extends BaseParam {
    private String pageSize;
    /**
     * Defaults to "1", so params that are never paged ask for the first page.
     */
    private String pageNum = "1";
    private String classId;
    private String tagId;
    private String sourceType;
    private String keyword;

    /**
     * A no-argument constructor, for callers that fill the fields through the setters, as the
     * search screen does.
     */
    public CityListParams() {
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // All six keys are always put. Filters left unset, such as tagId in a search, go in as
        // null values.
        super.getMap();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("classId", classId);
        map.put("tagId", tagId);
        map.put("sourceType", sourceType);
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, then these six in a fixed order. The Parcel
        // constructor below must read them back in exactly the same order, so a new field has to
        // be added at the same place in both.
        super.writeToParcel(dest, flags);
        dest.writeString(pageSize);
        dest.writeString(pageNum);
        dest.writeString(classId);
        dest.writeString(tagId);
        dest.writeString(sourceType);
        dest.writeString(keyword);
    }

    /**
     * Reads the base fields through super(in), then the six strings in the order writeToParcel
     * wrote them.
     */
    protected CityListParams(Parcel in) {
        super(in);
        pageSize = in.readString();
        pageNum = in.readString();
        classId = in.readString();
        tagId = in.readString();
        sourceType = in.readString();
        keyword = in.readString();
    }

    /**
     * Parcelable needs a static CREATOR; getParcelable uses it to rebuild the params through the
     * Parcel constructor.
     */
    public static final Creator<CityListParams> CREATOR = new Creator<CityListParams>() {
        @Override
        public CityListParams createFromParcel(Parcel in) {
            return new CityListParams(in);
        }

        @Override
        public CityListParams[] newArray(int size) {
            return new CityListParams[size];
        }
    };
}
