/*
 * Has the same shape as SubscribeRecommendListResult, a single list of SubscribeRecommendBean,
 * under a different type.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class UserFollowListResponse extends CommonResponse {
    private List<SubscribeRecommendBean> list;

    public List<SubscribeRecommendBean> getList() {
        return list;
    }

    public void setList(List<SubscribeRecommendBean> list) {
        this.list = list;
    }
}
