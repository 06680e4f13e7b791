/*
 * Holds a cardType int beside two independent payloads, a SubscribeRecommendListResult and a list
 * of NewsItemBean; nothing here ties which payload is filled to cardType, and either may be null.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;

import java.util.List;

public class StyleCardBean {
    private int cardType;
    private SubscribeRecommendListResult subRecommendList;
    /**
     * NewsItemBean is not imported, so it resolves from this same package.
     */
    private List<NewsItemBean> contentList;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public SubscribeRecommendListResult getSubRecommendList() {
        return subRecommendList;
    }

    public void setSubRecommendList(SubscribeRecommendListResult subRecommendList) {
        this.subRecommendList = subRecommendList;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }
}
