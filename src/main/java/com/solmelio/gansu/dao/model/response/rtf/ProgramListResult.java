/*
 * Holds a list of ProgramBean entries and a separate int total; nothing links total to the list's
 * size, so the two need not match.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class ProgramListResult extends CommonResponse {
    private int total;
    private List<ProgramBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public void setList(List<ProgramBean> list) {
        this.list = list;
    }
}
