/*
 * Wraps a list of MessageBean entries in a CommonResponse; the list stays null until setList is
 * called.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class MessageListResult extends CommonResponse {
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }
}
