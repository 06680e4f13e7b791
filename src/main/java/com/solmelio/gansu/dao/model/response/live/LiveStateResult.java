package com.solmelio.gansu.dao.model.response.live;

import com.solmelio.gansu.common.base.CommonResponse;

public class LiveStateResult extends CommonResponse {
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
}
