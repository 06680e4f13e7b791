package com.solmelio.gansu.dao.model.events;

/** Points to add for an action of the user on a content (action codes as the screens post them). */
public class AddIntegralEvent {
    private final String id;
    private final int type;
    private final int action;

    public AddIntegralEvent(String id, int type, int action) {
        this.id = id;
        this.type = type;
        this.action = action;
    }
}
