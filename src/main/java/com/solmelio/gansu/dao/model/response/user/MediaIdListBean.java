package com.solmelio.gansu.dao.model.response.user;

public class MediaIdListBean {
    private String mediaId;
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
}
