/*
 * Wraps a list of RTFLiveBean entries in a CommonResponse; the list stays null until setList is
 * called.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class LiveListResult extends CommonResponse {
    private List<RTFLiveBean> list;

    public List<RTFLiveBean> getList() {
        return list;
    }

    public void setList(List<RTFLiveBean> list) {
        this.list = list;
    }
}
