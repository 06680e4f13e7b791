package com.solmelio.gansu.dao.model.events;

/** A row of the short-video pager asks to praise its video, or to take the praise back when isPraise. */
public class ShortVideoPraiseEvent {
    private String id;
    private int position;
    private int contentType;
    private boolean praise;

    public ShortVideoPraiseEvent(String id, int position, int contentType, boolean praise) {
        this.id = id;
        this.position = position;
        this.contentType = contentType;
        this.praise = praise;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getContentType() {
        return contentType;
    }

    public boolean isPraise() {
        return praise;
    }
}
