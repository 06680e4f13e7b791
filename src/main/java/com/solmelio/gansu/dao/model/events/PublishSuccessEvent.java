package com.solmelio.gansu.dao.model.events;

/** A short video published. */
public class PublishSuccessEvent {
    private String id;

    public PublishSuccessEvent(String id) {
        this.id = id;
    }
}
