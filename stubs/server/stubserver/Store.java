package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The stub server's data: seeded from the data file, changed by the requests. */
public class Store {
    public final JSONObject seed;
    /** Analytics events that reached the collector, decrypted, in order of arrival. */
    public final JSONArray events = new JSONArray();

    Store(String seedJson) {
        seed = JSON.parseObject(seedJson);
    }

    public synchronized void addEvent(JSONObject event) {
        events.add(event);
    }

    public synchronized JSONArray events(String eventType) {
        JSONArray found = new JSONArray();
        for (Object o : events) {
            if (eventType.equals(((JSONObject) o).getString("eventType"))) found.add(o);
        }
        return found;
    }
}
