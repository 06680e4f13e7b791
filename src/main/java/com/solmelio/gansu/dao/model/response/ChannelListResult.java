package com.solmelio.gansu.dao.model.response;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class ChannelListResult extends CommonResponse {
    private List<ChannelBean> list;

    public List<ChannelBean> getList() {
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }
}
