/*
 * Pairs a list of BurstBean with two int page counters on top of CommonResponse. Both counters
 * read 0 and the list reads null until their setters run, so a reader should check the list before
 * iterating it.
 */
package com.solmelio.gansu.dao.model.response.burst;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

/** One page of the user's tip-offs, newest first. */
public class MyBurstResult extends CommonResponse {
    private int pageNum;
    private int pages;
    private List<BurstBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<BurstBean> getList() {
        return list;
    }

    public void setList(List<BurstBean> list) {
        this.list = list;
    }
}
