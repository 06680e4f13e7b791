package com.solmelio.gansu.common.api.event;

/** A web page asked to close its screen. */
public class CloseEvent {
}
