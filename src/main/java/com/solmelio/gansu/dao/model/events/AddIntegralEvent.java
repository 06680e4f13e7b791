package com.solmelio.gansu.dao.model.events;

/** Asks for the points of one user action: content id, content type and action type. */
public class AddIntegralEvent {
    public final String id;
    public final int contentType;
    public final int type;

    public AddIntegralEvent(String id, int contentType, int type) {
        this.id = id;
        this.contentType = contentType;
        this.type = type;
    }
}
