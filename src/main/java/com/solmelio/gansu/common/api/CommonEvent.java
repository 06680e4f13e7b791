package com.solmelio.gansu.common.api;

/** A change that a list row (named by its holder) made, for the screens that show that list. */
public class CommonEvent {
    private final String holderName;

    public CommonEvent(String action, String holderName, String target) {
        this.holderName = holderName;
    }

    public String getHolderName() {
        return holderName;
    }
}
