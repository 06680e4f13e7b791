/*
 * A page of NewsItemBean entries with pages, total and a version number, on top of CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class NewsContentResult extends CommonResponse {
    private List<NewsItemBean> list;
    private int pages;
    private int total;
    /**
     * A plain int that reads 0 when unset; nothing here compares it across responses.
     */
    private int version;

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
