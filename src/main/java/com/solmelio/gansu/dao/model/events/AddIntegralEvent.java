package com.solmelio.gansu.dao.model.events;

/** Points earned on a content: its id, its content type and the action (0 read, 2 share, 3 comment). */
public class AddIntegralEvent {
    public final String id;
    public final int contentType;
    public final int action;

    public AddIntegralEvent(String id, int contentType, int action) {
        this.id = id;
        this.contentType = contentType;
        this.action = action;
    }
}
