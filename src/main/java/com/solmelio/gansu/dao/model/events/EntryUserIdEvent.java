package com.solmelio.gansu.dao.model.events;

/** An entry page is shown to a signed-in user: the page's entry parameter and the user's id. */
public class EntryUserIdEvent {
    public final String entryParam;
    public final String userId;

    public EntryUserIdEvent(String entryParam, String userId) {
        this.entryParam = entryParam;
        this.userId = userId;
    }
}
