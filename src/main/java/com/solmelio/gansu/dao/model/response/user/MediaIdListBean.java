/*
 * Plain bean, not a CommonResponse, for one media account: its mediaId, an isPublishable int and
 * the MediaServiceBean services it holds. UserInfoBean keeps a list of these.
 */
package com.solmelio.gansu.dao.model.response.user;

import java.util.List;

public class MediaIdListBean {
    private List<MediaServiceBean> serviceList;
    private String mediaId;
    /**
     * Held as a raw int; no values are checked here.
     */
    private int isPublishable;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public void setIsPublishable(int isPublishable) {
        this.isPublishable = isPublishable;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }
}
