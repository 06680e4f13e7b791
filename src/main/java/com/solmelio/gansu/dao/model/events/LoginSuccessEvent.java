package com.solmelio.gansu.dao.model.events;

/** The user signed in. */
public class LoginSuccessEvent {
}
