package com.solmelio.gansu.dao.model.events;

/** A content praised (state 1) or not (0), with its count. */
public class MicroClassEvent {
    private String id;
    private int state;
    private int count;

    public MicroClassEvent(String id, int state, int count) {
        this.id = id;
        this.state = state;
        this.count = count;
    }
}
