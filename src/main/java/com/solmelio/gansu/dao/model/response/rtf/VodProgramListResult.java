/*
 * Wraps a list of VodProgramBean entries in a CommonResponse; the list stays null until setList is
 * called.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class VodProgramListResult extends CommonResponse {
    private List<VodProgramBean> list;

    public List<VodProgramBean> getList() {
        return list;
    }

    public void setList(List<VodProgramBean> list) {
        this.list = list;
    }
}
