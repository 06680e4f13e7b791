package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The citizen-questions board (问政): leaders and their rankings, question lists (public or a
 * user's own), search, detail with answers, delete, picture upload, asking and editing, and the
 * likes, collections and comments of a question, all from the "gov" part of the store; and the
 * reports of questions and city posts (contentapi's reportData).
 */
class GovPaths implements StubServer.Handler {
    private final Store store;
    private final JSONObject gov;

    GovPaths(Store store) {
        this.store = store;
        gov = store.seed.getJSONObject("gov");
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
        byte[] body = StubServer.body(exchange);
        boolean multipart = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/");
        Map<String, String> form = StartPaths.form(multipart ? "" : new String(body, StandardCharsets.UTF_8));
        if (exchange.getRequestURI().getRawQuery() != null) form.putAll(StartPaths.form(exchange.getRequestURI().getRawQuery()));
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "ok");
        synchronized (gov) {
            if (path.endsWith("/getBoradLeader")) {
                reply.put("data", leaders(base));
            } else if (path.endsWith("/getBoardList") || path.endsWith("/searchBoard")) {
                reply.put("message", "OK");
                reply.put("data", new JSONObject().fluentPut("data", list(form, base)));
            } else if (path.endsWith("/getGovDetail")) {
                JSONObject q = question(form.get("id"));
                if (q == null) reply.put("status", 404);
                else reply.put("data", detail(q, form.get("deviceId"), base));
            } else if (path.endsWith("/submitGovDetail")) {
                JSONObject q = question(form.get("id"));
                if (q == null || q.getIntValue("checkstate") == 1) reply.put("status", 403);
                else gov.getJSONArray("questions").remove(q);
            } else if (path.endsWith("/uploadBoard")) {
                Matcher m = Pattern.compile("filename=\"([^\"]+)\"").matcher(new String(body, StandardCharsets.ISO_8859_1));
                if (m.find()) {
                    reply.put("message", "OK");
                    reply.put("data", new JSONObject().fluentPut("path", base + "static/upload/" + m.group(1)));
                } else {
                    reply.put("message", "no file");
                }
            } else if (path.endsWith("/createInfo") || path.endsWith("/editBoard")) {
                save(form);
            } else if (path.endsWith("/messageboarlike/msgLike")) {
                String device = form.containsKey("deviceId") ? form.get("deviceId") : form.get("deviceid");
                toggle("likes", form.get("msgboardid"), device, method.equals("POST"));
            } else if (path.endsWith("/messageboarCollect/msgCollect")) {
                toggle("collects", form.get("msgboardid"), form.get("deviceId"), method.equals("POST"));
            } else if (path.endsWith("/comment/getAppCommentList")) {
                reply.put("data", comments(form));
            } else if (path.endsWith("/comment/addAppComment")) {
                if (form.get("comment") == null || form.get("userid") == null) {
                    reply.put("status", 400);
                } else {
                    JSONObject c = new JSONObject(new java.util.HashMap<>(form));
                    c.put("id", String.valueOf(9000 + gov.getJSONArray("comments").size() + 1));
                    c.put("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    gov.getJSONArray("comments").add(c);
                }
            } else if (path.endsWith("/reportData")) {
                Matcher part = Pattern.compile("name=\"([^\"]+)\"\r\n(?:[^\r]+\r\n)*\r\n([^\r]*)\r\n").matcher(new String(body, StandardCharsets.UTF_8));
                while (part.find()) form.put(part.group(1), part.group(2));
                if (form.get("contentId") == null || form.get("reason") == null) reply.put("status", 400);
                else gov.getJSONArray("reports").add(new JSONObject(new java.util.HashMap<>(form)));
            } else {
                reply.put("status", 404);
                reply.put("msg", "no such path");
            }
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    private JSONObject question(String id) {
        for (Object o : gov.getJSONArray("questions")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private static String at(String base, String value) {
        return value != null && value.startsWith("static/") ? base + value : value;
    }

    private JSONObject leaders(String base) {
        JSONObject set = gov.getJSONObject("leaderSet");
        JSONArray persons = new JSONArray();
        for (Object o : set.getJSONArray("persons")) {
            JSONObject p = (JSONObject) ((JSONObject) o).clone();
            int total = 0, replied = 0;
            for (Object q : gov.getJSONArray("questions")) {
                if (p.getString("fid").equals(((JSONObject) q).getString("fid"))) {
                    total++;
                    if (!((JSONObject) q).getJSONArray("answers").isEmpty()) replied++;
                }
            }
            p.put("settotalmessage", total);
            p.put("setrespnsemessage", replied);
            p.put("leaderlogo", at(base, p.getString("leaderlogo")));
            persons.add(p);
        }
        JSONArray ranks = new JSONArray();
        for (Object o : set.getJSONArray("rankings")) {
            JSONObject r = (JSONObject) o;
            boolean replied = r.getString("order").equals("replied");
            JSONArray rows = new JSONArray();
            for (Object p : persons) {
                JSONObject person = (JSONObject) p;
                int n = replied ? person.getIntValue("setrespnsemessage")
                        : person.getIntValue("settotalmessage") - person.getIntValue("setrespnsemessage");
                rows.add(new JSONObject().fluentPut("name", person.getString("leaderposition")).fluentPut("count", n));
            }
            rows.sort((a, b) -> ((JSONObject) b).getIntValue("count") - ((JSONObject) a).getIntValue("count"));
            ranks.add(new JSONObject().fluentPut("listName", r.getString("listName")).fluentPut("data", rows));
        }
        return new JSONObject().fluentPut("leaderSet", new JSONObject().fluentPut("title", set.getString("title"))
                .fluentPut("content", set.getString("content")).fluentPut("persons", persons).fluentPut("redBlackListData", ranks));
    }

    private int count(String kind, String id, String device) {
        int n = 0;
        for (Object o : gov.getJSONArray(kind)) {
            JSONObject mark = (JSONObject) o;
            if (mark.getString("id").equals(id) && (device == null || device.equals(mark.getString("device")))) n++;
        }
        return n;
    }

    private void toggle(String kind, String id, String device, boolean on) {
        JSONArray marks = gov.getJSONArray(kind);
        marks.removeIf(o -> ((JSONObject) o).getString("id").equals(id) && ((JSONObject) o).getString("device").equals(device));
        if (on) marks.add(new JSONObject().fluentPut("id", id).fluentPut("device", device));
    }

    private JSONObject row(JSONObject q, String device, String base) {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"id", "fid", "subject", "content", "nickname", "typename", "checkstate", "state", "addtime", "dateline"}) {
            row.put(key, q.get(key));
        }
        row.put("shareLink", at(base, q.getString("shareLink")));
        row.put("domainname", gov.getJSONObject("domains").getString(q.getString("fid")));
        row.put("likeCount", count("likes", q.getString("id"), null));
        row.put("likeStatus", count("likes", q.getString("id"), device));
        int comments = 0;
        for (Object c : gov.getJSONArray("comments")) {
            if (q.getString("id").equals(((JSONObject) c).getString("msgboardid"))) comments++;
        }
        row.put("commentCount", comments);
        return row;
    }

    private JSONArray list(Map<String, String> form, String base) {
        String user = form.get("userId");
        String word = form.get("keyWord");
        String fid = form.get("fid");
        JSONArray found = new JSONArray();
        JSONArray questions = gov.getJSONArray("questions");
        for (int i = questions.size() - 1; i >= 0; i--) {
            JSONObject q = questions.getJSONObject(i);
            boolean mine = user != null && !user.isEmpty();
            if (mine ? !user.equals(q.getString("userId")) : q.getIntValue("checkstate") != 1) continue;
            if (fid != null && !fid.isEmpty() && !fid.equals(q.getString("fid"))) continue;
            if (word != null && !q.getString("subject").contains(word) && !q.getString("content").contains(word)) continue;
            found.add(row(q, form.get("deviceId"), base));
        }
        int size = form.get("pagesize") == null ? 10 : Integer.parseInt(form.get("pagesize"));
        int from = (form.get("pageindex") == null ? 0 : Integer.parseInt(form.get("pageindex")) - 1) * size;
        return new JSONArray(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
    }

    private JSONArray detail(JSONObject q, String device, String base) {
        JSONObject head = row(q, device, base);
        String leader = "";
        for (Object p : gov.getJSONObject("leaderSet").getJSONArray("persons")) {
            if (((JSONObject) p).getString("fid").equals(q.getString("fid"))) leader = ((JSONObject) p).getString("leaderposition");
        }
        head.put("forumname", leader);
        head.put("collectStatus", count("collects", q.getString("id"), device));
        JSONArray pictures = new JSONArray();
        for (Object o : q.getJSONArray("attachmentlist")) {
            pictures.add(new JSONObject().fluentPut("smallPicUrl", at(base, ((JSONObject) o).getString("smallPicUrl"))));
        }
        head.put("attachmentlist", pictures.toJSONString());
        boolean answered = !q.getJSONArray("answers").isEmpty();
        head.put("stateinfo", answered ? "已回复" : q.getIntValue("state") == 2 ? "已受理" : "待受理");
        JSONArray data = new JSONArray();
        data.add(head);
        data.addAll(q.getJSONArray("answers"));
        return data;
    }

    private JSONObject comments(Map<String, String> form) {
        JSONArray all = new JSONArray();
        for (Object o : gov.getJSONArray("comments")) {
            JSONObject c = (JSONObject) ((JSONObject) o).clone();
            if (!c.getString("msgboardid").equals(form.get("msgBoardId"))) continue;
            for (Object p : gov.getJSONArray("comments")) {
                if (((JSONObject) p).getString("id").equals(c.getString("parentid"))) c.put("replytoName", ((JSONObject) p).getString("username"));
            }
            all.add(0, c);
        }
        int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(form.getOrDefault("pageNum", "1"));
        int from = Math.min((page - 1) * size, all.size());
        return new JSONObject().fluentPut("total", all.size()).fluentPut("pages", (all.size() + size - 1) / size)
                .fluentPut("list", new JSONArray(all.subList(from, Math.min(from + size, all.size()))));
    }

    /** Asks a new question (pending review), or edits an own pending one when an id is given. */
    private void save(Map<String, String> form) {
        JSONObject q = form.get("id") == null ? null : question(form.get("id"));
        if (q == null) {
            q = new JSONObject();
            q.put("id", String.valueOf(600 + gov.getJSONArray("questions").size()));
            q.put("checkstate", 0);
            q.put("state", 1);
            q.put("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            q.put("dateline", q.getString("addtime").substring(0, 10));
            q.put("shareLink", "");
            q.put("answers", new JSONArray());
            gov.getJSONArray("questions").add(q);
        }
        q.put("userId", form.get("userId"));
        q.put("nickname", form.get("username"));
        q.put("fid", form.get("fid"));
        q.put("subject", form.get("subject"));
        q.put("content", form.get("content"));
        q.put("typename", "咨询");
        JSONArray pictures = new JSONArray();
        for (String url : form.getOrDefault("files", "").split(",")) {
            if (!url.isEmpty()) pictures.add(new JSONObject().fluentPut("smallPicUrl", url));
        }
        q.put("attachmentlist", pictures);
    }
}
