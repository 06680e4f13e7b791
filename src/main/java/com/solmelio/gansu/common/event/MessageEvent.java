package com.solmelio.gansu.common.event;

import com.solmelio.gansu.common.api.NetWorkEvent;

/** A message-board row was liked or unliked. */
public class MessageEvent extends NetWorkEvent {
    public MessageEvent(String action, String tag, String target) {
        super(action, tag, target);
    }
}
