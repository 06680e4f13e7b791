/*
 * Carries the new phone number as given; it is fixed at construction and returned unchanged by
 * getPhoneNum.
 */
package com.solmelio.gansu.dao.model.events;

/** The user's phone number changed. */
public class ModifyPhoneEvent {
    private final String phoneNum;

    public ModifyPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
