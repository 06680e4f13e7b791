package com.solmelio.gansu.dao.model.events;

/** Something was added to the user's collection. */
public class AddCollectionEvent {
}
