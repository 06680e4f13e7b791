package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** The stub server's data: seeded from the data file, changed by the requests. */
public class Store {
    public final JSONObject seed;
    /** Analytics events that reached the collector, decrypted, in order of arrival. */
    public final JSONArray events = new JSONArray();

    /** Reads every .json file of the folder; their top-level keys make one seed. */
    Store(Path dataDir) throws IOException {
        seed = new JSONObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                seed.putAll(JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
            }
        }
    }

    /** Install reports of the app, in order of arrival. */
    public final JSONArray installs = new JSONArray();

    public synchronized void addInstall(JSONObject report) {
        installs.add(report);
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
