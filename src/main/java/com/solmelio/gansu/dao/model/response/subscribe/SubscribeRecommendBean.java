/*
 * Describes one media account as a list entry: its id, name, head image and follow flag, on top of
 * the inherited CommonResponse members. SubscribeRecommendListResult and UserFollowListResponse
 * both hold lists of these.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

public class SubscribeRecommendBean extends CommonResponse {
    private String mediaName;
    private String mediaHeadImg;
    private String id;
    /**
     * Spelled isSubscribe, while MediaBean and MediaInfoResult use isSubScribe.
     */
    private int isSubscribe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }
}
