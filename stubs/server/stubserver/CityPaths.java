package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The same-city listings (同城, /intracityapi/): classes' labels, published posts by class, label
 * or keyword, one's own posts, a post's likes, collections, views and shares, its comments,
 * deleting, publishing (to review) and uploads, all from the "city" part of the store.
 */
class CityPaths implements StubServer.Handler {
    private final JSONObject city;
    private final JSONArray users;

    CityPaths(Store store) {
        city = store.seed.getJSONObject("city");
        users = store.seed.getJSONObject("account").getJSONArray("users");
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body = StubServer.body(exchange);
        Map<String, String> form = StartPaths.form(new String(body, StandardCharsets.UTF_8));
        JSONObject reply = new JSONObject().fluentPut("status", 200).fluentPut("msg", "ok");
        synchronized (city) {
            if (path.endsWith("/tag/list")) {
                reply.put("data", city.getJSONObject("tags").getJSONArray(form.get("classId")));
            } else if (path.endsWith("/content/list")) {
                reply.put("data", list(form, base, false));
            } else if (path.endsWith("/content/myPublish")) {
                reply.put("data", list(form, base, true));
            } else if (path.endsWith("/content/detail")) {
                JSONObject post = post(form.get("id"));
                if (post == null) reply.put("status", 404);
                else reply.put("data", new JSONObject().fluentPut("id", post.getString("id")).fluentPut("title", post.getString("title"))
                        .fluentPut("like", marks("likes", post.getString("id"), null)).fluentPut("liked", marks("likes", post.getString("id"), form.get("appId")) > 0)
                        .fluentPut("collected", marks("collects", post.getString("id"), form.get("appId")) > 0));
            } else if (path.endsWith("/content/fill")) {
                JSONObject post = post(form.get("id"));
                String count = "1".equals(form.get("type")) ? "share" : "read";
                if (post == null) reply.put("status", 404);
                else post.put(count, post.getIntValue(count) + 1);
            } else if (path.endsWith("/content/like") || path.endsWith("/content/collect")) {
                String kind = path.endsWith("/like") ? "likes" : "collects";
                city.getJSONArray(kind).removeIf(o -> ((JSONObject) o).getString("id").equals(form.get("contentId"))
                        && ((JSONObject) o).getString("app").equals(form.get("appId")));
                if ("1".equals(form.get("type"))) city.getJSONArray(kind).add(new JSONObject().fluentPut("id", form.get("contentId")).fluentPut("app", form.get("appId")));
            } else if (path.endsWith("/comment/list")) {
                reply.put("data", comments(form));
            } else if (path.endsWith("/comment/add")) {
                if (form.get("comment") == null || form.get("userid") == null || post(form.get("contentid")) == null) {
                    reply.put("status", 400);
                } else {
                    JSONObject c = new JSONObject(new HashMap<>(form));
                    c.put("id", 8001 + city.getJSONArray("comments").size());
                    c.put("created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    city.getJSONArray("comments").add(c);
                }
            } else if (path.endsWith("/content/delete") || path.endsWith("/lift/delete")) {
                JSONObject post = post(form.get("id"));
                boolean lift = post != null && "2".equals(post.getString("classId"));
                if (post == null || !post.getString("userId").equals(form.get("userId")) || lift != path.endsWith("/lift/delete")) reply.put("status", 403);
                else city.getJSONArray("posts").remove(post);
            } else if (path.endsWith("/content/publish")) {
                reply.put("status", publish(form) ? 200 : 403);
            } else if (path.endsWith("/upload")) {
                Matcher m = Pattern.compile("filename=\"([^\"]+)\"").matcher(new String(body, StandardCharsets.ISO_8859_1));
                if (m.find()) reply.put("data", base + "static/upload/" + m.group(1));
                else reply.put("status", 400);
            } else {
                reply.fluentPut("status", 404).put("msg", "no such path");
            }
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    private JSONObject post(String id) {
        for (Object o : city.getJSONArray("posts")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private int marks(String kind, String id, String app) {
        int n = 0;
        for (Object o : city.getJSONArray(kind)) {
            if (((JSONObject) o).getString("id").equals(id) && (app == null || app.equals(((JSONObject) o).getString("app")))) n++;
        }
        return n;
    }

    private static String at(String base, String value) {
        return value != null && value.startsWith("static/") ? base + value : value;
    }

    /** A post as the app reads it: its class, label, poster and site spelled out. */
    private JSONObject shown(JSONObject post, String base, boolean mine) {
        JSONObject row = (JSONObject) post.clone();
        for (Object c : city.getJSONArray("classes")) {
            if (((JSONObject) c).getString("id").equals(post.getString("classId"))) row.put("intracityClass", c);
        }
        for (Object t : city.getJSONObject("tags").getJSONArray(post.getString("classId"))) {
            if (((JSONObject) t).getString("id").equals(post.getString("tagId"))) row.put("tag", t);
        }
        JSONObject user = new JSONObject();
        for (Object u : users) {
            if (((JSONObject) u).getString("id").equals(post.getString("userId"))) user.put("username", ((JSONObject) u).getString("username"));
        }
        row.put("user", user);
        row.put("site", new JSONObject().fluentPut("id", post.getString("siteId")));
        JSONArray images = new JSONArray();
        for (Object image : post.getJSONArray("images")) images.add(at(base, (String) image));
        row.put("images", images);
        row.put("shareLink", at(base, post.getString("shareLink")));
        row.put("myList", mine);
        row.put("showDownReason", post.getIntValue("statusX") == 4);
        return row;
    }

    private JSONArray list(Map<String, String> form, String base, boolean mine) {
        JSONArray found = new JSONArray();
        JSONArray posts = city.getJSONArray("posts");
        String word = form.get("keyword");
        for (int i = posts.size() - 1; i >= 0; i--) {
            JSONObject p = posts.getJSONObject(i);
            if (mine ? !p.getString("userId").equals(form.get("userId")) : p.getIntValue("statusX") != 1) continue;
            if (form.get("siteId") != null && !form.get("siteId").equals(p.getString("siteId"))) continue;
            if (form.get("classId") != null && !form.get("classId").equals(p.getString("classId"))) continue;
            if (form.get("tagId") != null && !form.get("tagId").equals(p.getString("tagId"))) continue;
            if (word != null && !p.getString("title").contains(word) && !p.getString("content").contains(word)) continue;
            found.add(shown(p, base, mine));
        }
        int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
        int from = Math.min((Integer.parseInt(form.getOrDefault("pageNum", "1")) - 1) * size, found.size());
        return new JSONArray(found.subList(from, Math.min(from + size, found.size())));
    }

    private JSONObject comments(Map<String, String> form) {
        JSONArray all = new JSONArray();
        for (Object o : city.getJSONArray("comments")) {
            JSONObject c = (JSONObject) ((JSONObject) o).clone();
            if (!c.getString("contentid").equals(form.get("contentId"))) continue;
            for (Object p : city.getJSONArray("comments")) {
                if (((JSONObject) p).getString("id").equals(c.getString("parentid"))) c.put("replytoName", ((JSONObject) p).getString("username"));
            }
            all.add(0, c);
        }
        int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
        int from = Math.min((Integer.parseInt(form.getOrDefault("pageNum", "1")) - 1) * size, all.size());
        JSONArray page = new JSONArray(all.subList(from, Math.min(from + size, all.size())));
        return new JSONObject().fluentPut("total", all.size()).fluentPut("size", page.size())
                .fluentPut("pages", (all.size() + size - 1) / size).fluentPut("list", page);
    }

    /** A new post goes to review; an edit of one's own goes back to review. */
    private boolean publish(Map<String, String> form) {
        JSONObject post = form.get("id") == null ? null : post(form.get("id"));
        if (post != null && !post.getString("userId").equals(form.get("userId"))) return false;
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        String stamp = now.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        if (post == null) {
            // a post is listed for a month from the day it is made, as the seeds' posts are
            post = new JSONObject().fluentPut("id", String.valueOf(701 + city.getJSONArray("posts").size()))
                    .fluentPut("created", stamp).fluentPut("read", 0).fluentPut("share", 0)
                    .fluentPut("expire", now.toLocalDate().plusMonths(1).toString()).fluentPut("shareLink", "static/share/city.html");
            city.getJSONArray("posts").add(post);
        }
        for (String key : new String[]{"userId", "siteId", "classId", "tagId", "title", "tel", "content", "origin", "destination", "startTime"}) {
            post.put(key, form.get(key));
        }
        JSONArray images = new JSONArray();
        for (String url : form.getOrDefault("images", "").split(",")) if (!url.isEmpty()) images.add(url);
        post.put("images", images);
        if (form.get("video") != null) post.put("video", new JSONObject().fluentPut("path", form.get("video")).fluentPut("id", post.getString("id")));
        post.put("lastModified", stamp);
        post.put("statusX", 0);
        return true;
    }
}
