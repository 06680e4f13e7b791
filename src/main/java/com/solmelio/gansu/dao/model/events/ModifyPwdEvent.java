package com.solmelio.gansu.dao.model.events;

/** The user's password changed. */
public class ModifyPwdEvent {
}
