package com.solmelio.gansu.dao.model.events;

/** A content's praise state (1 praised, 0 not) and count changed. */
public class StateEvent {
    private String id;
    private int praiseState;
    private int praiseCount;

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }
}
