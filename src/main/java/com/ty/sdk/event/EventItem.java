/*
 * Holds one key/value entry of a tracked event, as added through TrackEvent.EventBuilder.addItem;
 * category and label are optional and stay null until their setters are called.
 */
package com.ty.sdk.event;

public class EventItem {
    public String key;
    public String value;
    public String category;
    public String label;

    public EventItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
