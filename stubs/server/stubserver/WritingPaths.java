package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The H5 writing platform (/appwritten/): createInfo/init checks that the user holds the media
 * account and the sign (the MD5 of siteId:userId:mediaId, as the app's EncryptUtil makes it) and
 * opens a session, given as a cookie; the cover upload (uploadMobileImg, signed the same way) and
 * the editor's image and video uploads (controller.jsp, in a session). Uploads are kept (the
 * store's "written" uploads, their bytes here) and served at the addresses given.
 */
class WritingPaths implements StubServer.Handler {
    private final JSONArray users;
    private final JSONObject written = new JSONObject();
    private final Map<String, byte[]> files = new HashMap<>();

    WritingPaths(Store store) {
        users = store.seed.getJSONObject("account").getJSONArray("users");
        store.seed.put("written", written.fluentPut("sessions", new JSONArray()).fluentPut("uploads", new JSONArray()));
    }

    @Override
    public synchronized void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/appwritten/upload/")) {
            byte[] file = files.get(path.substring(path.lastIndexOf('/') + 1));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        byte[] body = StubServer.body(exchange);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> form = StartPaths.form(query == null ? "" : query);
        Map<String, byte[]> parts = new HashMap<>();
        if (type.startsWith("multipart/")) {
            AccountPaths.multipart(body, type.substring(type.indexOf("boundary=") + 9), form, parts);
        } else {
            form.putAll(StartPaths.form(new String(body, StandardCharsets.UTF_8)));
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/appwritten/upload/";
        JSONObject reply = new JSONObject().fluentPut("status", 200).fluentPut("msg", "ok");
        JSONObject user = signed(form);
        if (path.endsWith("/createInfo/init")) {
            if (user == null) {
                reply.fluentPut("status", 403).put("msg", "签名无效");
            } else {
                String token = UUID.randomUUID().toString();
                written.getJSONArray("sessions").add(new JSONObject().fluentPut("token", token)
                        .fluentPut("userId", form.get("userId")).fluentPut("mediaId", form.get("mediaId")));
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + token + "; Path=/appwritten");
            }
        } else if (path.endsWith("/mpclientContent/uploadMobileImg")) {
            if (user == null || parts.get("mCoverImgFile") == null) {
                reply.fluentPut("status", 403).put("msg", "上传失败");
            } else {
                reply.put("url", base + keep(form.get("contentId"), form.get("mediaId"), "cover", parts.get("mCoverImgFile")));
            }
        } else if (path.endsWith("/controller.jsp")) {
            JSONObject session = session(exchange.getRequestHeaders().getFirst("Cookie"));
            String action = String.valueOf(form.get("action"));
            reply = new JSONObject();
            if (session == null) {
                reply.put("state", "请先登录");
            } else if (parts.get("upfile") == null || !action.matches("upload(image|video)")) {
                reply.put("state", "未找到上传数据");
            } else {
                reply.put("state", "SUCCESS");
                reply.put("url", base + keep(form.get("contentid"), session.getString("mediaId"), action.substring(6), parts.get("upfile")));
            }
        } else {
            reply.fluentPut("status", 404).put("msg", "no such path");
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    /** The user of a signed request, if the user holds the media account it names. */
    private JSONObject signed(Map<String, String> form) throws Exception {
        String text = form.get("siteId") + ":" + form.get("userId") + ":" + form.get("mediaId");
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        for (Object o : users) {
            JSONObject user = (JSONObject) o;
            JSONArray medias = user.getJSONArray("mediaList");
            if (!sign.equals(form.get("sign")) || !user.getString("id").equals(form.get("userId")) || medias == null) continue;
            for (Object media : medias) {
                if (((JSONObject) media).getString("mediaId").equals(form.get("mediaId"))) return user;
            }
        }
        return null;
    }

    private JSONObject session(String cookie) {
        Matcher token = Pattern.compile("JSESSIONID=([^;]+)").matcher(String.valueOf(cookie));
        if (!token.find()) return null;
        for (Object o : written.getJSONArray("sessions")) {
            if (((JSONObject) o).getString("token").equals(token.group(1))) return (JSONObject) o;
        }
        return null;
    }

    /** Keeps an upload of the draft; gives its name. */
    private String keep(String contentId, String mediaId, String kind, byte[] file) {
        String name = String.valueOf(written.getJSONArray("uploads").size() + 1);
        files.put(name, file);
        written.getJSONArray("uploads").add(new JSONObject().fluentPut("name", name).fluentPut("contentId", contentId)
                .fluentPut("mediaId", mediaId).fluentPut("kind", kind).fluentPut("size", file.length));
        return name;
    }
}
