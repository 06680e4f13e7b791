package com.solmelio.gansu.common.api;

/** A question of the politics board was liked, unliked or commented on. */
public class PeopleMessageEvent extends CommonEvent {
    public PeopleMessageEvent(String action, String holderName, String target) {
        super(action, holderName, target);
    }
}
