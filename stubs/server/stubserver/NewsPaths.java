package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * News lists from the items of stubs/data/news.json (and the feed of content.json): by channel id, by channel alias, a channel with
 * its sub-channels, and its banners, newest first and paged; and the recommendation service
 * (host recommend.example, reached as a proxy), which answers a JSON body with the most praised
 * items that it has not yet given to that user and device, or for the related scenario with the
 * most praised others of the asked item's channel.
 */
public class NewsPaths implements StubServer.Handler {
    private static final String CONTENT = "/contentapi/api/content/";
    private final Store store;
    private final JSONArray items;
    private final Set<String> given = new HashSet<>();

    static void register(HttpServer server, Store store) {
        NewsPaths news = new NewsPaths(store);
        for (String name : new String[]{"getNewsContentList", "getContentListByCode", "getChannelAllContents",
                "getCarouseList", "getCarouseListNew"}) {
            server.createContext(CONTENT + name, news);
        }
        server.createContext("/", news);
    }

    private NewsPaths(Store store) {
        this.store = store;
        items = store.seed.getJSONObject("news").getJSONArray("items");
    }

    @Override
    public synchronized void serve(HttpExchange exchange) throws Exception {
        String body = new String(StubServer.body(exchange), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(CONTENT)) {
            if (!"recommend.example".equals(exchange.getRequestHeaders().getFirst("Host"))) {
                StubServer.reply(exchange, 404, "{\"status\":404,\"msg\":\"no such path\"}");
                return;
            }
            JSONObject reply = new JSONObject();
            reply.put("result", recommend(JSON.parseObject(body)).toJSONString());
            StubServer.reply(exchange, 200, reply.toJSONString());
            return;
        }
        Map<String, String> form = StartPaths.form(body);
        String name = path.substring(CONTENT.length());
        List<String> channels = new ArrayList<>();
        if (form.get("channelId") != null) {
            channels.add(form.get("channelId"));
        } else {
            JSONObject channel = channel("alias", form.get("channelCode"));
            if (channel != null) channels.add(channel.getString("id"));
        }
        if (name.equals("getChannelAllContents") && !channels.isEmpty()) {
            for (Object o : store.seed.getJSONObject("start").getJSONArray("channels")) {
                if (channels.get(0).equals(((JSONObject) o).getString("pid"))) channels.add(((JSONObject) o).getString("id"));
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (Object o : listed()) {
            JSONObject item = (JSONObject) o;
            if (channels.contains(item.getString("channelId")) && (!name.startsWith("getCarouseList") || item.getIntValue("banner") == 1)) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparing((JSONObject item) -> item.getString("publishTime")).reversed());
        int pageNum = form.get("pageNum") == null ? 1 : Integer.parseInt(form.get("pageNum"));
        int pageSize = form.get("pageSize") == null ? 10 : Integer.parseInt(form.get("pageSize"));
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "成功");
        reply.put("total", found.size());
        reply.put("list", found.subList(Math.min(found.size(), (pageNum - 1) * pageSize), Math.min(found.size(), pageNum * pageSize)));
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    private JSONObject recommend(JSONObject request) {
        JSONObject result = new JSONObject();
        if (!store.seed.getJSONObject("recommend").getJSONArray("apiKeys").contains(request.getString("api_key"))) {
            result.put("status", 401);
            result.put("msg", "invalid api_key");
            return result;
        }
        String reader = String.valueOf(request.getJSONArray("user_id_arr"));
        boolean related = "related_rec".equals(request.getString("scenario"));
        List<JSONObject> ranked = related ? related(request.getString("item_id")) : new ArrayList<>();
        if (ranked == null) {
            result.put("status", 404);
            result.put("msg", "no such item");
            return result;
        }
        if (!related) for (Object o : items) ranked.add((JSONObject) o);
        ranked.sort(Comparator.comparing((JSONObject item) -> item.getIntValue("praiseCount")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject item : ranked) {
            if (list.size() < request.getIntValue("count") && (related || given.add(reader + item.getString("id")))) {
                JSONObject rec = new JSONObject(new HashMap<>(item));
                rec.put("Title", rec.remove("title"));
                list.add(rec);
            }
        }
        result.put("status", 200);
        result.put("msg", "ok");
        result.put("rec_list", list);
        return result;
    }

    /** The other items of the item's channel (no style cards), or null for an unknown item. */
    private List<JSONObject> related(String id) {
        JSONArray all = listed();
        String channel = null;
        for (Object o : all) {
            if (((JSONObject) o).getString("id").equals(id)) channel = ((JSONObject) o).getString("channelId");
        }
        if (channel == null) return null;
        List<JSONObject> found = new ArrayList<>();
        for (Object o : all) {
            JSONObject item = (JSONObject) o;
            if (channel.equals(item.getString("channelId")) && !item.getString("id").equals(id) && item.getIntValue("contentType") != 20) found.add(item);
        }
        return found;
    }

    /** The items of news.json and of content.json's feed. */
    private JSONArray listed() {
        JSONArray listed = new JSONArray(new ArrayList<>(items));
        if (store.seed.containsKey("content")) listed.addAll(store.seed.getJSONObject("content").getJSONArray("feed"));
        return listed;
    }

    private JSONObject channel(String key, String value) {
        for (Object o : store.seed.getJSONObject("start").getJSONArray("channels")) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }
}
