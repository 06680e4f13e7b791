/*
 * Wraps a list of NewsPropertiesBean entries in a CommonResponse; the list stays null until
 * setList is called.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class NewsPropertiesResult extends CommonResponse {
    private List<NewsPropertiesBean> list;

    public List<NewsPropertiesBean> getList() {
        return list;
    }

    public void setList(List<NewsPropertiesBean> list) {
        this.list = list;
    }
}
