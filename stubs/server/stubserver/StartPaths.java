package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the app asks at its start: the site configuration with its bottom bar
 * (operation/getSiteInfo), the skin, the splash ads, channel lists by parent id or by the alias of
 * their parent, and install reports, which it keeps. Addresses in the data that are relative
 * ("static/...") are given under the host the request came to; /static/ serves those pages and
 * a plain picture for each .png.
 */
class StartPaths implements StubServer.Handler {
    private final Store store;

    StartPaths(Store store) {
        this.store = store;
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> form = form(new String(StubServer.body(exchange), StandardCharsets.UTF_8));
        JSONObject start = store.seed.getJSONObject("start");
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "ok");
        if (path.startsWith("/static/")) {
            serveStatic(exchange, path);
            return;
        } else if (path.endsWith("/getSkinType")) {
            reply.putAll(start.getJSONObject("skin"));
        } else if (path.endsWith("/getSiteInfo")) {
            reply.put("data", absolute(start.getJSONObject("site"), base));
        } else if (path.endsWith("/getSplashAd")) {
            reply.putAll((JSONObject) absolute(start.getJSONObject("splashAd"), base));
        } else if (path.endsWith("/getChannelList")) {
            reply.put("list", children("pid", form.get("pid")));
        } else if (path.endsWith("/getChannelListByCode")) {
            String parent = null;
            for (Object o : start.getJSONArray("channels")) {
                if (((JSONObject) o).getString("alias") != null && ((JSONObject) o).getString("alias").equals(form.get("code"))) {
                    parent = ((JSONObject) o).getString("id");
                }
            }
            reply.put("children", parent == null ? new JSONArray() : children("pid", parent));
        } else if (path.endsWith("/reportAppInstall") || path.endsWith("/reportFirstInstallation")) {
            store.addInstall(new JSONObject(new HashMap<>(form)));
        } else if (path.endsWith("/getLevelAndServiceList")) {
            reply.put("list", absolute(start.getJSONArray("services"), base));
        } else if (path.endsWith("/search/v2")) {
            search(reply, form);
        } else if (path.endsWith("/getUserFollowList")) {
            reply.put("list", follows(form.get("userId")));
        } else {
            reply.put("status", 404);
            reply.put("msg", "no such path");
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    /** The contents (news, or activities of an activity channel) whose title holds the keyword, in the channel or below it (all news for none), newest first and paged. */
    private void search(JSONObject reply, Map<String, String> form) {
        java.util.Set<String> channels = new java.util.HashSet<>();
        String root = form.get("channelId");
        if (root != null && !root.isEmpty()) channels.add(root);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Object o : store.seed.getJSONObject("start").getJSONArray("channels")) {
                JSONObject channel = (JSONObject) o;
                if (channels.contains(channel.getString("pid"))) grew |= channels.add(channel.getString("id"));
            }
        }
        String keyword = form.get("keyword") == null ? "" : form.get("keyword");
        java.util.List<JSONObject> found = new java.util.ArrayList<>();
        for (Object o : store.seed.getJSONObject("news").getJSONArray("items")) {
            JSONObject item = (JSONObject) o;
            if ((channels.isEmpty() || channels.contains(item.getString("channelId"))) && item.getString("title").contains(keyword)) {
                found.add(item);
            }
        }
        // The activities page searches its channel by the channel's code.
        for (Object o : store.seed.getJSONObject("active").getJSONArray("activities")) {
            JSONObject activity = (JSONObject) o;
            if (channels.contains(activity.getString("channelCode")) && activity.getString("title").contains(keyword)) {
                found.add(activity);
            }
        }
        found.sort(java.util.Comparator.comparing((JSONObject item) -> item.getString("publishTime")).reversed());
        int pageNum = Integer.parseInt(form.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(form.getOrDefault("pageSize", "10"));
        reply.put("total", found.size());
        reply.put("list", found.subList(Math.min(found.size(), (pageNum - 1) * pageSize), Math.min(found.size(), pageNum * pageSize)));
    }

    /** The media accounts the user follows (none for a request that names no user). */
    private JSONArray follows(String user) {
        JSONObject subscribe = store.seed.getJSONObject("subscribe");
        JSONArray found = new JSONArray();
        for (Object o : subscribe.getJSONArray("medias")) {
            String id = ((JSONObject) o).getString("mediaId");
            if (user != null && subscribe.getJSONArray("follows").contains(user + ":" + id)) {
                JSONObject media = new JSONObject();
                media.put("id", id);
                media.put("isSubscribe", 1);
                found.add(media);
            }
        }
        return found;
    }

    private JSONArray children(String key, String value) {
        JSONArray found = new JSONArray();
        for (Object o : store.seed.getJSONObject("start").getJSONArray("channels")) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) found.add(o);
        }
        return found;
    }

    /** A copy in which every text that starts with "static/" is an address under base. */
    static Object absolute(Object value, String base) {
        if (value instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                copy.put(e.getKey(), absolute(e.getValue(), base));
            }
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray copy = new JSONArray();
            for (Object o : (JSONArray) value) copy.add(absolute(o, base));
            return copy;
        }
        return value instanceof String && ((String) value).startsWith("static/") ? base + value : value;
    }

    private void serveStatic(HttpExchange exchange, String path) throws Exception {
        if (!path.endsWith(".png")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            StubServer.reply(exchange, 200, "<html><body><h1>" + name + "</h1></body></html>");
            return;
        }
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xC0392B));
        g.fillRect(0, 0, 360, 640);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png.toByteArray());
        }
    }

    static Map<String, String> form(String body) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
