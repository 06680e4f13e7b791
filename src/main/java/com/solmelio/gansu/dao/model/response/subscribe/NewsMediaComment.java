package com.solmelio.gansu.dao.model.response.subscribe;

import java.util.List;

/** A page of comments on a media account's content; each comment is one of these too. */
public class NewsMediaComment extends MediaCommentResult {
    private int pages;
    private int total;
    private List<NewsMediaComment> list;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<NewsMediaComment> getList() {
        return list;
    }

    public void setList(List<NewsMediaComment> list) {
        this.list = list;
    }
}
