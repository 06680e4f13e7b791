/*
 * A page of CommentBean entries with pages and total counts, on top of CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class CommentListResult extends CommonResponse {
    /**
     * pages and total are stored as received and never checked against list.size(), so total 25
     * alongside a list of 10 is accepted as is.
     */
    private int pages;
    private int total;
    private List<CommentBean> list;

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

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }
}
