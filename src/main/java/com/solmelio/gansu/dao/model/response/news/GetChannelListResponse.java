/*
 * Response holding a list of ChannelBean children; getChildren returns null, not an empty list,
 * until setChildren runs.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.ChannelBean;

import java.util.List;

public class GetChannelListResponse extends CommonResponse {
    private List<ChannelBean> children;

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }
}
