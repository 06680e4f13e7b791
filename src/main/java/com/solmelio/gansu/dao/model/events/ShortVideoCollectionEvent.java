package com.solmelio.gansu.dao.model.events;

/** A row of the short-video pager asks to collect its video, or to take it out when isCollect. */
public class ShortVideoCollectionEvent {
    private String id;
    private String mediaId;
    private int position;
    private int contentType;
    private boolean collect;

    public ShortVideoCollectionEvent(String id, String mediaId, int position, int contentType, boolean collect) {
        this.id = id;
        this.mediaId = mediaId;
        this.position = position;
        this.contentType = contentType;
        this.collect = collect;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public int getContentType() {
        return contentType;
    }

    public boolean isCollect() {
        return collect;
    }
}
