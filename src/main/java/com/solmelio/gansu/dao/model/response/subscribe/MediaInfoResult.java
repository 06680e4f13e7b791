/*
 * Pairs an account's display fields and follow flag with a list of NewsItemBean entries, each
 * exposed by a getter and setter with nothing computed between them.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

/** A media account's home: its name and picture, whether the user follows it, its contents. */
public class MediaInfoResult extends CommonResponse {
    private String mediaName;
    private String mediaHeadImg;
    /**
     * An int rather than a boolean; it reads 0 when never set and is not checked against any
     * range.
     */
    private int isSubScribe;
    /**
     * Null until set; getList hands back the stored list itself rather than a copy.
     */
    private List<NewsItemBean> list;

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    public int getIsSubScribe() {
        return isSubScribe;
    }

    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }
}
