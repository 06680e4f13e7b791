package com.solmelio.gansu.common.api;

/** A change that a list adapter (named by the tag) made on the server, for screens to reload. */
public class NetWorkEvent {
    private final String tag;

    public NetWorkEvent(String action, String tag, String target) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
