/*
 * One page of LiveStateBean items with two page counters, on top of CommonResponse. The ints read
 * 0 and the list reads null until set.
 */
package com.solmelio.gansu.dao.model.response.live;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class LiveStateResult extends CommonResponse {
    private List<LiveStateBean> list;
    private int pageNum;
    private int pages;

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

    public List<LiveStateBean> getList() {
        return list;
    }

    public void setList(List<LiveStateBean> list) {
        this.list = list;
    }
}
