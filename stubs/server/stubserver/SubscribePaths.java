package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subscribed media, short videos and video challenges (stubs/data/subscribe.json): challenge
 * entries filtered, sorted and paged; a media account's home; media content detail with the
 * asker's praise, collect, follow and paid state (a paid video's full path only once paid);
 * related content; comments; praise, collect and follow; the latest, hot and followed short-video
 * lists paged by offsets; deleting, publishing and editing one's own short videos (an edit goes
 * back to review); a media account with the short-video service for a user; reports. Unknown
 * challenges, media accounts and contents get status 404. addMediaPraise and addMediaCollection
 * add, addPraise and collectMedia take back (the app's AppDataRepository pairs them so). Addresses
 * in the data ("static/...") are given under the host asked. Paid state is only ever set by a
 * test, through {@link #pay}.
 */
public class SubscribePaths implements StubServer.Handler {
    private static final int PAGE = 10;
    private final Store store;

    SubscribePaths(Store store) {
        this.store = store;
    }

    private JSONObject data() {
        return store.seed.getJSONObject("subscribe");
    }

    /** What a test calls to let user buy content: the only way to the paid state. */
    public static void pay(Store store, String userId, String contentId) {
        synchronized (store) {
            store.seed.getJSONObject("subscribe").getJSONArray("paid").add(userId + ":" + contentId);
        }
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(StubServer.body(exchange), StandardCharsets.UTF_8);
        boolean multipart = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/");
        Map<String, String> form = StartPaths.form((multipart ? "" : body) + (query == null ? "" : "&" + query));
        Matcher part = Pattern.compile("name=\"([^\"]+)\"\r\n(?:[^\r]+\r\n)*\r\n([^\r]*)\r\n").matcher(body);
        while (part.find()) form.put(part.group(1), part.group(2));
        String user = form.get("userId");
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "ok");
        synchronized (store) {
            switch (name) {
                case "getChallengeDetail":
                    JSONObject found = challenge(form, user);
                    if (found == null) {
                        fail(reply, 404, "挑战不存在");
                    } else {
                        reply.put("data", found);
                    }
                    break;
                case "getMediaContentDetail":
                    JSONObject content = find(form.get("contentId"));
                    if (content == null) {
                        fail(reply, 404, "内容不存在");
                    } else {
                        reply.putAll(detail(content, user));
                    }
                    break;
                case "getMediaInfo":
                    JSONObject media = media(form.get("mediaId"));
                    if (media.isEmpty()) {
                        fail(reply, 404, "媒体号不存在");
                        break;
                    }
                    reply.put("mediaName", media.getString("mediaName"));
                    reply.put("mediaHeadImg", media.getString("mediaHeadImg"));
                    reply.put("isSubScribe", has("follows", user, form.get("mediaId")) ? 1 : 0);
                    JSONArray list = new JSONArray();
                    for (Object o : data().getJSONArray("contents")) {
                        JSONObject c = (JSONObject) o;
                        if (c.getString("mediaId").equals(form.get("mediaId")) && c.getIntValue("state") == 3) list.add(newsItem(c, user));
                    }
                    reply.put("list", list);
                    break;
                case "getNewsComments":
                    if (find(form.get("contentId")) == null) {
                        fail(reply, 404, "内容不存在");
                    } else {
                        comments(reply, form);
                    }
                    break;
                case "addSubscribeComment":
                case "addMediaComment":
                    comment(reply, form, user);
                    break;
                case "addMediaPraise":
                case "addPraise":
                    praise(reply, form.get("contentId"), user, name.equals("addMediaPraise"));
                    break;
                case "addMediaCollection":
                case "collectMedia":
                    mark(reply, "collects", user, form.get("contentId"), name.equals("addMediaCollection"));
                    break;
                case "followMedia":
                case "unfollowMedia":
                    mark(reply, "follows", user, form.get("mediaId"), name.equals("followMedia"));
                    break;
                case "getLatestPaiPaiList":
                case "getHotPaiPaiList":
                case "getSubscribePaiPaiList":
                    paiList(reply, name, form, user);
                    break;
                case "createAlPaipai":
                    JSONObject own = find(form.get("id"));
                    if (own == null || !("m-" + user).equals(own.getString("mediaId"))) {
                        fail(reply, 400, "只能编辑自己的作品");
                    } else {
                        own.put("title", form.get("title"));
                        own.put("description", form.get("description"));
                        own.put("state", 2);
                        reply.put("id", own.getString("id"));
                        reply.put("msg", "已提交审核");
                    }
                    break;
                case "reportData":
                    if (find(form.get("contentId")) == null || form.get("reason") == null) {
                        fail(reply, 400, "举报失败");
                    } else {
                        data().getJSONArray("reports").add(new JSONObject(new java.util.HashMap<>(form)));
                    }
                    break;
                case "registerMedia":
                    registerMedia(reply, user);
                    break;
                case "deletePaipai":
                case "publishPaipai":
                    JSONObject pai = find(form.get("id"));
                    if (pai == null) {
                        fail(reply, 404, "作品不存在");
                    } else if (name.equals("deletePaipai")) {
                        data().getJSONArray("contents").remove(pai);
                        reply.put("msg", "删除成功");
                    } else {
                        pai.put("state", 3);
                        reply.put("msg", "发布成功");
                    }
                    break;
                default:
                    fail(reply, 404, "no such path");
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = (host.contains(":") ? "http://" : "https://") + host + "/";
        StubServer.reply(exchange, 200, ((JSONObject) StartPaths.absolute(reply, base)).toJSONString());
    }

    private static void fail(JSONObject reply, int status, String msg) {
        reply.put("status", status);
        reply.put("msg", msg);
    }

    private JSONObject find(String id) {
        for (Object o : data().getJSONArray("contents")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject media(String mediaId) {
        for (Object o : data().getJSONArray("medias")) {
            if (((JSONObject) o).getString("mediaId").equals(mediaId)) return (JSONObject) o;
        }
        return new JSONObject();
    }

    private boolean has(String list, String user, String id) {
        JSONArray marks = data().getJSONArray(list);
        return user != null && marks.contains(user + ":" + id) || list.equals("collects") && marks.contains(id);
    }

    /** A content as the app reads it: its media's name and picture, and the asker's state. */
    private JSONObject item(JSONObject content, String user) {
        JSONObject item = new JSONObject(new java.util.HashMap<>(content));
        item.remove("related");
        item.remove("topics");
        item.remove("challengeId");
        JSONObject media = media(content.getString("mediaId"));
        item.put("mediaName", media.getString("mediaName"));
        item.put("mediaHeadImg", media.getString("mediaHeadImg"));
        item.put("sourceName", media.getString("mediaName"));
        item.put("author", media.getString("mediaName"));
        item.put("userName", media.getString("userName"));
        item.put("isPraise", has("praises", user, content.getString("id")) ? 1 : 0);
        item.put("isCollect", has("collects", user, content.getString("id")) ? 1 : 0);
        item.put("isSubScribe", has("follows", user, content.getString("mediaId")) ? 1 : 0);
        boolean paid = has("paid", user, content.getString("id"));
        item.put("isPaid", paid ? 1 : 0);
        item.remove("previewPath");
        // a paid video plays in full only for one who paid; the others get its preview
        if (content.getDoubleValue("price") > 0 && !paid) item.put("moVideoPath", content.getString("previewPath"));
        return item;
    }

    /** A list entry: the item, and the same again as its media bean. */
    private JSONObject newsItem(JSONObject content, String user) {
        JSONObject entry = item(content, user);
        entry.put("mediaBean", item(content, user));
        return entry;
    }

    private JSONObject detail(JSONObject content, String user) {
        JSONObject detail = item(content, user);
        content.put("visitCount", content.getIntValue("visitCount") + 1);
        detail.put("relatedContentList", related(content, user));
        JSONArray topics = new JSONArray();
        for (Object id : content.getJSONArray("topics") == null ? new JSONArray() : content.getJSONArray("topics")) {
            JSONObject topic = find((String) id);
            if (topic != null) topics.add(newsItem(topic, user));
        }
        detail.put("relatedTopicList", topics);
        return detail;
    }

    private JSONArray related(JSONObject content, String user) {
        JSONArray list = new JSONArray();
        if (content != null && content.getJSONArray("related") != null) {
            for (Object id : content.getJSONArray("related")) {
                JSONObject other = find((String) id);
                if (other != null && other.getIntValue("state") == 3) list.add(newsItem(other, user));
            }
        }
        return list;
    }

    /** The challenge's page of entries; null for an unknown challenge. */
    private JSONObject challenge(Map<String, String> form, String user) {
        String id = form.get("challengeId");
        String key = form.get("keyWord");
        JSONObject found = new JSONObject();
        for (Object o : data().getJSONArray("challenges")) {
            if (((JSONObject) o).getString("id").equals(id)) found = (JSONObject) o;
        }
        if (found.isEmpty() && id != null && !id.isEmpty()) return null;
        List<JSONObject> entries = new ArrayList<>();
        for (Object o : data().getJSONArray("contents")) {
            JSONObject c = (JSONObject) o;
            boolean inChallenge = id == null || id.isEmpty() ? c.containsKey("challengeId") : id.equals(c.getString("challengeId"));
            boolean matches = key == null || key.isEmpty() || c.getString("title").contains(key)
                    || String.valueOf(c.getString("description")).contains(key);
            if (inChallenge && matches && c.getIntValue("state") == 3) entries.add(c);
        }
        entries.sort("2".equals(form.get("sortPoint"))
                ? Comparator.comparingInt((JSONObject c) -> -c.getIntValue("praiseCount"))
                : Comparator.comparing((JSONObject c) -> c.getString("publishTime")).reversed());
        int pageNum = Math.max(1, parse(form.get("pageNum"), 1));
        JSONObject page = new JSONObject(new java.util.HashMap<>(found));
        String end = found.getString("endTime");
        page.put("titles", "#" + found.getString("title") + "#");
        page.put("endTimes", "截止时间：" + end);
        page.put("sponsorS", "发起单位：" + found.getString("sponsor"));
        page.put("endTimeAfter", end != null && end.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())) >= 0);
        page.put("pageNum", pageNum);
        page.put("total", entries.size());
        page.put("pages", (entries.size() + PAGE - 1) / PAGE);
        JSONArray list = new JSONArray();
        for (int i = (pageNum - 1) * PAGE; i < Math.min(entries.size(), pageNum * PAGE); i++) {
            list.add(item(entries.get(i), user));
        }
        page.put("list", list);
        return page;
    }

    private void comments(JSONObject reply, Map<String, String> form) {
        JSONArray all = new JSONArray();
        for (Object o : data().getJSONArray("comments")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("contentId").equals(form.get("contentId")) && !c.getBooleanValue("pending")) all.add(0, c);
        }
        int size = Math.max(1, parse(form.get("pageSize"), PAGE));
        int pageNum = Math.max(1, parse(form.get("pageNum"), 1));
        JSONArray list = new JSONArray();
        for (int i = (pageNum - 1) * size; i < Math.min(all.size(), pageNum * size); i++) list.add(all.get(i));
        reply.put("total", all.size());
        reply.put("pages", (all.size() + size - 1) / size);
        reply.put("list", list);
    }

    private void comment(JSONObject reply, Map<String, String> form, String user) {
        JSONObject content = find(form.get("contentId"));
        String text = form.get("txt");
        if (content == null || user == null || text == null || text.trim().isEmpty()) {
            fail(reply, 400, "评论失败");
            return;
        }
        JSONObject c = new JSONObject();
        c.put("id", "k" + (data().getJSONArray("comments").size() + 1));
        c.put("contentId", content.getString("id"));
        c.put("userId", user);
        c.put("userName", "用户" + user);
        c.put("content", text);
        c.put("replyId", form.get("replyId"));
        c.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        c.put("pending", content.getIntValue("ischeck") == 1);
        data().getJSONArray("comments").add(c);
        if (!c.getBooleanValue("pending")) content.put("commentCount", content.getIntValue("commentCount") + 1);
    }

    private void praise(JSONObject reply, String id, String user, boolean add) {
        JSONObject content = find(id);
        if (content == null || user == null) {
            fail(reply, 400, "请先登录");
            return;
        }
        boolean changed = mark(null, "praises", user, id, add);
        if (changed) content.put("praiseCount", Math.max(0, content.getIntValue("praiseCount") + (add ? 1 : -1)));
        reply.put("id", id);
        reply.put("praiseCount", content.getIntValue("praiseCount"));
        reply.put("praiseUpdate", changed ? "1" : "0");
    }

    /**
     * Adds or takes away user:id in a list; false when it was so already. A collect that names no
     * user (the short-video pager's) is kept by the id alone, as the article collects are.
     */
    private boolean mark(JSONObject reply, String list, String user, String id, boolean add) {
        if (user == null && !list.equals("collects") || id == null) {
            if (reply != null) fail(reply, 400, "请先登录");
            return false;
        }
        JSONArray marks = data().getJSONArray(list);
        String mark = user == null ? id : user + ":" + id;
        return add ? !marks.contains(mark) && marks.add(mark) : marks.remove(mark);
    }

    /**
     * Published short videos, newest or most praised, or those of the media the user follows.
     * The site's own come first, then the others'; localOffset and otherOffset count what each
     * part has given so far.
     */
    private void paiList(JSONObject reply, String name, Map<String, String> form, String user) {
        List<JSONObject> local = new ArrayList<>();
        List<JSONObject> other = new ArrayList<>();
        for (Object o : data().getJSONArray("contents")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("contentType") != 13 || c.getIntValue("state") != 3) continue;
            if (name.equals("getSubscribePaiPaiList") && !has("follows", user, c.getString("mediaId"))) continue;
            (c.getString("siteId").equals(form.get("siteId")) ? local : other).add(c);
        }
        Comparator<JSONObject> order = name.equals("getHotPaiPaiList")
                ? Comparator.comparingInt((JSONObject c) -> -c.getIntValue("praiseCount"))
                : Comparator.comparing((JSONObject c) -> c.getString("publishTime")).reversed();
        local.sort(order);
        other.sort(order);
        int size = Math.max(1, parse(form.get("pageSize"), PAGE));
        int localOffset = Math.max(0, parse(form.get("localOffset"), 0));
        int otherOffset = Math.max(0, parse(form.get("otherOffset"), 0));
        JSONArray list = new JSONArray();
        while (list.size() < size && localOffset < local.size()) list.add(item(local.get(localOffset++), user));
        while (list.size() < size && otherOffset < other.size()) list.add(item(other.get(otherOffset++), user));
        reply.put("localOffset", localOffset);
        reply.put("otherOffset", otherOffset);
        reply.put("list", list);
    }

    /**
     * Gives the user a media account ("m-" + user id) with the short-video service (PAIPAI), on the
     * user's record that the account paths keep.
     */
    private void registerMedia(JSONObject reply, String user) {
        JSONObject account = null;
        for (Object o : store.seed.getJSONObject("account").getJSONArray("users")) {
            if (((JSONObject) o).getString("id").equals(user)) account = (JSONObject) o;
        }
        if (account == null) {
            fail(reply, 400, "请先登录");
            return;
        }
        String mediaId = "m-" + user;
        JSONArray list = account.getJSONArray("mediaList");
        if (list == null) account.put("mediaList", list = new JSONArray());
        if (list.stream().noneMatch(m -> mediaId.equals(((JSONObject) m).getString("mediaId")))) {
            list.add(JSONObject.parseObject("{\"isPublishable\":1,\"serviceList\":[{\"code\":\"PAIPAI\"}]}").fluentPut("mediaId", mediaId));
        }
        if (media(mediaId).isEmpty()) {
            data().getJSONArray("medias").add(new JSONObject().fluentPut("mediaId", mediaId)
                    .fluentPut("mediaName", account.getString("username")).fluentPut("userName", account.getString("username")));
        }
        reply.put("msg", "注册成功");
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return otherwise;
        }
    }
}
