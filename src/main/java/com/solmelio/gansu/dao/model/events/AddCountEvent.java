package com.solmelio.gansu.dao.model.events;

/** A content was opened: its id, its content type and the kind of touch. */
public class AddCountEvent {
    public final String id;
    public final int contentType;
    public final int action;

    public AddCountEvent(String id, int contentType, int action) {
        this.id = id;
        this.contentType = contentType;
        this.action = action;
    }
}
