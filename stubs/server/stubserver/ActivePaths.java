package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The activities of the services tab (stubs/data/active.json): a channel's banner (its activities
 * marked banner) and its activities, of one kind when contentType is given, newest first, paged by ten.
 */
class ActivePaths implements StubServer.Handler {
    private final Store store;

    ActivePaths(Store store) {
        this.store = store;
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> form = StartPaths.form(new String(StubServer.body(exchange), StandardCharsets.UTF_8));
        String type = form.getOrDefault("contentType", "0");
        JSONArray found = new JSONArray();
        for (Object o : store.seed.getJSONObject("active").getJSONArray("activities")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("channelCode").equals(form.get("channelCode"))
                    && (type.equals("0") || type.equals(a.getString("contentType")))
                    && (!path.endsWith("/getActiveBanner") || a.getIntValue("banner") == 1)) {
                found.add(StartPaths.absolute(a, base));
            }
        }
        found.sort((a, b) -> ((JSONObject) b).getString("publishTime").compareTo(((JSONObject) a).getString("publishTime")));
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "ok");
        if (path.endsWith("/getActiveBanner")) reply.put("list", found);
        else ContentPaths.page(reply, found, form);
        StubServer.reply(exchange, 200, reply.toJSONString());
    }
}
