/*
 * Response carrying a list of ServiceGroupBean groups, each holding its own ServiceBean list; the
 * outer list stays null until set.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class AppServiceResult extends CommonResponse {
    private List<ServiceGroupBean> list;

    public List<ServiceGroupBean> getList() {
        return list;
    }

    public void setList(List<ServiceGroupBean> list) {
        this.list = list;
    }
}
