package com.solmelio.gansu.dao.model.events;

/** A short video collected (state 1) or not (0). */
public class PaiCollectEvent {
    private int state;
    private String id;

    public PaiCollectEvent(int state, String id) {
        this.state = state;
        this.id = id;
    }
}
