package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsMediaComment extends CommonResponse {
    private int pages;
    private int total;
    private String userName;
    private String id;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
