package com.solmelio.gansu.dao.model.events;

/** A content was taken out of the user's collection. */
public class CancelCollectionEvent {
    private String id;

    public CancelCollectionEvent(String id) {
        this.id = id;
    }
}
