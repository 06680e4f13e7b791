package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Radio and TV (stubs/data/rft.json): channels by type (1 TV, 2 radio) page by page, a channel's
 * schedule and live info, its programmes and their episodes with play counts, and the chat of a
 * channel or programme, which signed-in users write to.
 */
class RftPaths implements StubServer.Handler {
    private final Store store;

    RftPaths(Store store) {
        this.store = store;
    }

    private JSONObject data() {
        return store.seed.getJSONObject("rft");
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = StartPaths.form(new String(StubServer.body(exchange), StandardCharsets.UTF_8));
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "ok");
        synchronized (store) {
            switch (path.substring(path.lastIndexOf('/') + 1)) {
                case "getRtfLiveList":
                    ContentPaths.page(reply, select("channels", "type", form.getOrDefault("type", "1")), form);
                    break;
                case "getRtfLiveInfo":
                    JSONArray channel = select("channels", "id", form.get("channelId"));
                    if (channel.isEmpty()) {
                        reply.put("status", 404);
                        reply.put("msg", "频道不存在");
                    } else {
                        reply.putAll(channel.getJSONObject(0));
                    }
                    break;
                case "getEpg":
                case "getProgramList":
                    if (select("channels", "id", form.get("channelId")).isEmpty()) {
                        reply.put("status", 404);
                        reply.put("msg", "频道不存在");
                    } else if (path.endsWith("/getEpg")) {
                        reply.put("list", select("epg", "channelId", form.get("channelId")));
                    } else {
                        ContentPaths.page(reply, select("programs", "channelId", form.get("channelId")), form);
                    }
                    break;
                case "getVodProgramList":
                    if (select("programs", "id", form.get("programId")).isEmpty()) {
                        reply.put("status", 404);
                        reply.put("msg", "节目不存在");
                    } else {
                        ContentPaths.page(reply, select("episodes", "programId", form.get("programId")), form);
                    }
                    break;
                case "addPlayCount":
                    for (Object o : select("episodes", "id", form.get("vodId"))) {
                        ((JSONObject) o).put("playCount", ((JSONObject) o).getIntValue("playCount") + 1);
                    }
                    break;
                case "getMessageList":
                    reply.put("list", select("messages", "room", room(form)));
                    break;
                case "addRtfCommand":
                    addMessage(reply, form);
                    break;
                default:
                    reply.put("status", 404);
                    reply.put("msg", "no such path");
            }
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    /** A programme's chat when the programme is named, else its channel's. */
    private static String room(Map<String, String> form) {
        String program = form.get("programId");
        return program == null || program.isEmpty() ? form.get("channelId") : program;
    }

    private void addMessage(JSONObject reply, Map<String, String> form) {
        JSONObject user = null;
        for (Object o : store.seed.getJSONObject("account").getJSONArray("users")) {
            if (((JSONObject) o).getString("id").equals(form.get("userId"))) user = (JSONObject) o;
        }
        if (user == null || form.getOrDefault("content", "").trim().isEmpty()) {
            reply.put("status", user == null ? 401 : 400);
            reply.put("msg", user == null ? "请先登录" : "内容不能为空");
            return;
        }
        JSONObject message = new JSONObject();
        message.put("room", room(form));
        message.put("nickName", user.getString("username"));
        message.put("content", form.get("content"));
        message.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data().getJSONArray("messages").add(0, message);
    }

    private JSONArray select(String list, String key, String value) {
        JSONArray found = new JSONArray();
        for (Object o : data().getJSONArray(list)) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) found.add(o);
        }
        return found;
    }
}
