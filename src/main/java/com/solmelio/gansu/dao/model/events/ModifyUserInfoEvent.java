package com.solmelio.gansu.dao.model.events;

/** The user's profile changed. */
public class ModifyUserInfoEvent {
}
