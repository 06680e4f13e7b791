package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;

import java.util.List;

public class StyleCardBean extends CommonResponse {
    private int cardType;
    private List<NewsItemBean> contentList;
    private SubscribeRecommendListResult subRecommendList;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public SubscribeRecommendListResult getSubRecommendList() {
        return subRecommendList;
    }

    public void setSubRecommendList(SubscribeRecommendListResult subRecommendList) {
        this.subRecommendList = subRecommendList;
    }
}
