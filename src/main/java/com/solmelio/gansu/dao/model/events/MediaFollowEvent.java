/*
 * Event for a follow change on one news account (新闻号), carrying mediaId, an int isSubscribe value,
 * a list position and an isUpdate flag. Each constructor sets a different subset of these fields,
 * and the setters can fill in the rest. Any field that is not set keeps its Java default of null,
 * 0 or false.
 */
package com.solmelio.gansu.dao.model.events;

/**
 * 新闻号关注事件
 */
public class MediaFollowEvent {

    private String mediaId;
    private int isSubscribe;
    private int position;
    private boolean isUpdate;

    /**
     * Sets only isUpdate, so mediaId stays null and isSubscribe and position stay 0 until the
     * setters run.
     */
    public MediaFollowEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * Leaves position at 0 and isUpdate false.
     */
    public MediaFollowEvent(String mediaId, int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }

    public MediaFollowEvent(String mediaId, int isSubscribe, int position) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.position = position;
    }

    public MediaFollowEvent(String mediaId, int isSubscribe, int position, boolean isUpdate) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.position = position;
        this.isUpdate = isUpdate;
    }
}
