package com.solmelio.gansu.dao.model.events;

/** The user signed in (the user's id), or out (null). */
public class LoginSuccessEvent {
    private final String userId;

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }
}
