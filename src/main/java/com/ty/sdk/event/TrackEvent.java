/*
 * Carries a tracked event's name, a property map and a list of EventItem entries, filled through
 * the nested EventBuilder and handed to Ty.push. build passes the builder's own map and list
 * references into the event, so the two share them and later builder calls also change an event
 * already built.
 */
package com.ty.sdk.event;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackEvent {
    public String name;
    public HashMap<String, Object> properties;
    public ArrayList<EventItem> items;


    public HashMap<String, Object> getProperties() {
        return properties;
    }

    public ArrayList<EventItem> getItems() {
        return items;
    }

    public TrackEvent(EventBuilder eventBuilder) {
        this.name = eventBuilder.name;
        this.properties = eventBuilder.properties;
        this.items = eventBuilder.items;
    }

    public TrackEvent(){};
    public void setName(String name) {
        this.name = name;
    }

    public static final class EventBuilder {
        public String name;
        public HashMap<String, Object> properties;
        public ArrayList<EventItem> items;

        private EventBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public TrackEvent build() {
            return new TrackEvent(this);
        }

        public EventBuilder addItem(EventItem item) {
            // Both collections are created on first use, so an event built without items or
            // properties has null there, not an empty collection.
            if (this.items == null) this.items = new ArrayList<>();
            this.items.add(item);
            return this;
        }

        public EventBuilder putProperty(String key, String value) {
            if (this.properties == null) this.properties = new HashMap<>();
            this.properties.put(key, value);
            return this;
        }

        public EventBuilder putTaggedProperty(String key, String value) {
            if (this.properties == null) this.properties = new HashMap<>();
            // Stores under a prefixed key: putTaggedProperty("color", "red") puts "tag_color" ->
            // "red"; a repeated key overwrites the earlier value.
            this.properties.put("tag_" + key, value);
            return this;
        }
    }
}
