/*
 * Wraps a list of EPGBean entries in a CommonResponse; getList returns null until setList has run.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class EPGResult extends CommonResponse {
    private List<EPGBean> list;

    public List<EPGBean> getList() {
        return list;
    }

    public void setList(List<EPGBean> list) {
        this.list = list;
    }
}
