package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/**
 * The Juxian live service (host live.juxian.example): a room's details, and its news feed, the
 * pinned entries apart, newest first, ten at a time below a given id (min_id).
 */
class JuxianPaths implements StubServer.Handler {
    private static final int PAGE = 10;
    private final JSONObject juxian;

    JuxianPaths(Store store) {
        juxian = store.seed.getJSONObject("juxian");
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> form = StartPaths.form(query == null ? "" : query);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JSONObject reply = new JSONObject().fluentPut("status", 200).fluentPut("message", "ok");
        String room = form.getOrDefault("id", "");
        if (exchange.getRequestURI().getPath().endsWith("/detail")) {
            JSONObject found = null;
            for (Object o : juxian.getJSONArray("rooms")) {
                if (((JSONObject) o).getString("id").equals(room)) found = (JSONObject) ((JSONObject) o).clone();
            }
            if (found == null) {
                reply.fluentPut("status", 404).put("message", "直播不存在");
            } else {
                found.put("url", base + found.getString("url"));
                reply.put("data", found);
            }
        } else if (exchange.getRequestURI().getPath().endsWith("/dynamic")) {
            int below = Integer.parseInt(form.getOrDefault("min_id", "0"));
            JSONArray top = new JSONArray();
            JSONArray result = new JSONArray();
            int minId = below;
            for (int i = juxian.getJSONArray("posts").size() - 1; i >= 0; i--) {
                JSONObject post = (JSONObject) juxian.getJSONArray("posts").getJSONObject(i).clone();
                if (!post.getString("room").equals(room)) continue;
                if (post.getString("pic") != null) post.put("pic", base + post.getString("pic"));
                if (post.getBooleanValue("top")) {
                    post.remove("top");
                    top.add(post);
                } else if ((below == 0 || post.getIntValue("id") < below) && result.size() < PAGE) {
                    result.add(post);
                    minId = post.getIntValue("id");
                }
            }
            reply.put("list", new JSONObject().fluentPut("top", top).fluentPut("result", result));
            reply.put("min_id", minId);
        } else {
            reply.fluentPut("status", 404).put("message", "no such path");
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }
}
