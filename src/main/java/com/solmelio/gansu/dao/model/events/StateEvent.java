package com.solmelio.gansu.dao.model.events;

/** A change of state that a page passes on. */
public class StateEvent {
}
