package com.solmelio.gansu.dao.model.events;

/** A short video praised (state 1) or not (0), with its new count. */
public class PaiPraiseStateEvent {
    private int state;
    private String id;
    private int count;

    public PaiPraiseStateEvent(int state, String id, int count) {
        this.state = state;
        this.id = id;
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
