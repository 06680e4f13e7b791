/*
 * Wraps a list of InstituteBean, a class with no members, in a CommonResponse; the list is null
 * until set.
 */
package com.solmelio.gansu.dao.model.response.practice;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class MyInstituteResponse extends CommonResponse {
    private List<InstituteBean> list;

    public List<InstituteBean> getList() {
        return list;
    }

    public void setList(List<InstituteBean> list) {
        this.list = list;
    }
}
