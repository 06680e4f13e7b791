/*
 * Carries three separate lists: image Strings, title Strings and ActiveBean entries. Nothing here
 * checks that they share a length, so code that indexes one list by a position taken from another
 * needs its own bounds check.
 */
package com.solmelio.gansu.dao.model.response.politics;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class ActiveListResponse extends CommonResponse {
    private List<String> images;
    private List<String> titles;
    private List<ActiveBean> list;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<ActiveBean> getList() {
        return list;
    }

    public void setList(List<ActiveBean> list) {
        this.list = list;
    }
}
