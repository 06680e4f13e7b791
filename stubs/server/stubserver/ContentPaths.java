package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * What the news screens ask beyond the lists (stubs/data/content.json, over the items of
 * news.json): channel info, style cards, counts, details by id with the reader's praise, collect
 * and paid state, the article pages (paid ones encoded as the app decodes them, the whole text
 * only once paid), comments, praise and collect, topics, lives with bookings, the server time, the
 * behaviour service's related items and reports. The paid state is only ever set by a test, through
 * {@link #pay}.
 */
public class ContentPaths implements StubServer.Handler {
    private static final String CONTENT_KEY = "gansu.paid.content";
    private final Store store;

    static void register(HttpServer server, Store store) {
        ContentPaths paths = new ContentPaths(store);
        for (String name : new String[]{"getNewsStyleCard", "getNewsProperties", "getNewsDetail", "getCommontList",
                "addNewsComment", "addNewsPraise", "addNewsPraiseCount", "addCollect", "cancelCollect", "getEntryDetail",
                "getTimeStampInfo", "getMultLive", "getLiveState", "cancelLive"}) {
            server.createContext("/contentapi/api/content/" + name, paths);
        }
        server.createContext("/contentapi/api/topic/getTopicArticle", paths);
        server.createContext("/contentapi/page/", paths);
        server.createContext("/operationapi/api/operation/getChannelInfo", paths);
        server.createContext("/uarapi/", paths);
    }

    private ContentPaths(Store store) {
        this.store = store;
    }

    private JSONObject data() {
        return store.seed.getJSONObject("content");
    }

    /** What a test calls to let the reader buy an article: the only way to the paid state. */
    public static void pay(Store store, String contentId) {
        synchronized (store) {
            store.seed.getJSONObject("content").getJSONArray("paid").add(contentId);
        }
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> form = StartPaths.form(new String(StubServer.body(exchange), StandardCharsets.UTF_8)
                + (query == null ? "" : "&" + query));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "ok");
        synchronized (store) {
            if (path.startsWith("/contentapi/page/")) {
                page(exchange, name.replace(".html", ""));
                return;
            }
            switch (name) {
                case "getChannelInfo":
                    reply.put("jsonPath", "json/channel_" + form.get("id") + ".json");
                    break;
                case "getNewsStyleCard":
                    reply.put("list", cards(form.get("channelId")));
                    break;
                case "getNewsProperties":
                    JSONArray counts = new JSONArray();
                    for (String id : form.getOrDefault("contentIds", "").split(",")) {
                        JSONObject item = item(id);
                        if (item != null) {
                            JSONObject count = new JSONObject();
                            count.put("contentId", id);
                            count.put("commentCount", comments(id).size());
                            count.put("praiseCount", praiseCount(item));
                            count.put("visitCount", item.getIntValue("visitCount"));
                            counts.add(count);
                        }
                    }
                    reply.put("list", counts);
                    break;
                case "getNewsDetail":
                    detail(reply, form.get("id"), base);
                    break;
                case "getCommontList":
                    page(reply, comments(form.get("contentId")), form);
                    break;
                case "addNewsComment":
                    addComment(reply, form);
                    break;
                case "addNewsPraise":
                case "addNewsPraiseCount":
                    praise(reply, form.get("id"), name.equals("addNewsPraise"));
                    break;
                case "addCollect":
                case "cancelCollect":
                    collect(reply, form.get(name.equals("addCollect") ? "contentId" : "contentIds"), name.equals("addCollect"));
                    break;
                case "getTopicArticle":
                    JSONArray articles = new JSONArray();
                    JSONObject topic = item(form.get("topicId"));
                    if (topic == null || topic.getIntValue("contentType") != 6) {
                        reply.put("status", 404);
                        reply.put("msg", "专题不存在");
                        break;
                    }
                    for (Object id : topic.getJSONArray("articleIds")) articles.add(item((String) id));
                    page(reply, articles, form);
                    break;
                case "getMultLive":
                    JSONArray groups = new JSONArray();
                    groups.add(liveGroup(1, "正在直播", "2"));
                    groups.add(liveGroup(2, "直播预告", "1"));
                    reply.put("liveGroupData", groups);
                    break;
                case "getLiveState":
                    JSONArray lives = new JSONArray();
                    for (Object o : data().getJSONArray("lives")) {
                        JSONObject live = (JSONObject) o;
                        String keyword = form.get("keyword");
                        if (keyword != null ? live.getString("title").contains(keyword) : live.getString("state").equals(form.get("state"))) {
                            lives.add(liveEntry(live));
                        }
                    }
                    page(reply, lives, form);
                    break;
                case "cancelLive":
                    if (form.get("userId") == null || form.get("userId").isEmpty()) {
                        reply.put("status", 401);
                        reply.put("msg", "请先登录");
                    } else {
                        data().getJSONArray("bookings").remove(form.get("liveId"));
                        if ("1".equals(form.get("type"))) data().getJSONArray("bookings").add(form.get("liveId"));
                    }
                    break;
                case "getEntryDetail":
                    reply.put("status", 404);
                    reply.put("msg", "内容不存在");
                    for (Object o : data().getJSONArray("entries")) {
                        if (((JSONObject) o).getString("id").equals(form.get("entryId"))) {
                            reply.putAll((JSONObject) o);
                            reply.put("status", 200);
                            reply.put("msg", "ok");
                        }
                    }
                    break;
                case "getTimeStampInfo":
                    reply.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    break;
                case "reportBehavior":
                    data().getJSONArray("behaviors").add(new JSONObject(new java.util.HashMap<>(form)));
                    break;
                case "getRelatedRecomList":
                    reply.put("list", related(form.get("contentId"), Integer.parseInt(form.getOrDefault("itemNumber", "5"))));
                    break;
                default:
                    reply.put("status", 404);
                    reply.put("msg", "no such path");
            }
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    /** The items of the lists (news.json) and of this file's own channel. */
    private List<JSONObject> items() {
        List<JSONObject> items = new ArrayList<>();
        for (Object o : store.seed.getJSONObject("news").getJSONArray("items")) items.add((JSONObject) o);
        for (Object o : data().getJSONArray("feed")) items.add((JSONObject) o);
        return items;
    }

    private JSONObject item(String id) {
        for (JSONObject item : items()) {
            if (item.getString("id").equals(id)) return item;
        }
        return null;
    }

    private JSONArray comments(String contentId) {
        JSONArray found = new JSONArray();
        for (Object o : data().getJSONArray("comments")) {
            if (((JSONObject) o).getString("contentId").equals(contentId)) found.add(o);
        }
        found.sort(Comparator.comparing((Object c) -> ((JSONObject) c).getString("createTime")).reversed());
        return found;
    }

    private int praiseCount(JSONObject item) {
        return item.getIntValue("praiseCount") + (data().getJSONArray("praises").contains(item.getString("id")) ? 1 : 0);
    }

    /** The channel's style cards: their items, or for a follow card the media accounts. */
    private JSONArray cards(String channelId) {
        JSONArray cards = new JSONArray();
        for (JSONObject item : items()) {
            if (item.getIntValue("contentType") != 20 || !item.getString("channelId").equals(channelId)) continue;
            JSONObject card = (JSONObject) item.clone();
            JSONObject style = (JSONObject) item.getJSONObject("styleCardBean").clone();
            JSONArray content = new JSONArray();
            for (Object id : item.getJSONArray("cardIds")) content.add(item((String) id));
            style.put("contentList", content);
            if (style.getIntValue("cardType") == 4) {
                JSONArray medias = new JSONArray();
                for (Object o : store.seed.getJSONObject("subscribe").getJSONArray("medias")) {
                    JSONObject media = (JSONObject) o;
                    JSONObject account = new JSONObject();
                    account.put("id", media.getString("mediaId"));
                    account.put("mediaName", media.getString("mediaName"));
                    account.put("mediaHeadImg", media.getString("mediaHeadImg"));
                    medias.add(account);
                }
                JSONObject recommend = new JSONObject();
                recommend.put("list", medias);
                style.put("subRecommendList", recommend);
                style.put("contentList", null);
            }
            card.put("styleCardBean", style);
            cards.add(card);
        }
        return cards;
    }

    private void detail(JSONObject reply, String id, String base) {
        JSONObject item = item(id);
        if (item == null) {
            reply.put("status", 404);
            reply.put("msg", "内容不存在");
            return;
        }
        JSONObject detail = (JSONObject) item.clone();
        JSONObject extra = data().getJSONObject("details").getJSONObject(id);
        if (extra != null) detail.putAll(extra);
        detail.put("url", base + "contentapi/page/" + id + ".html");
        detail.put("praiseCount", praiseCount(item));
        detail.put("commentCount", comments(id).size());
        detail.put("isPraise", data().getJSONArray("praises").contains(id) ? 1 : 0);
        detail.put("isCollect", data().getJSONArray("collects").contains(id) ? 1 : 0);
        detail.put("isPaid", data().getJSONArray("paid").contains(id) ? 1 : 0);
        JSONArray related = new JSONArray();
        for (Object other : detail.getJSONArray("relateIds") == null ? new JSONArray() : detail.getJSONArray("relateIds")) {
            related.add(item((String) other));
        }
        detail.put("relateNews", related);
        JSONArray carousel = new JSONArray();
        for (Object other : item.getJSONArray("articleIds") == null ? new JSONArray() : item.getJSONArray("articleIds")) {
            if (item((String) other).getIntValue("banner") == 1) carousel.add(item((String) other));
        }
        detail.put("carouselList", carousel);
        reply.put(item.getIntValue("contentType") == 6 ? "topicDetailResult" : "articleDetailResult", detail);
    }

    /** The article page; a paid one in the paid-body format, and its whole text only once paid. */
    private void page(HttpExchange exchange, String id) throws Exception {
        JSONObject extra = data().getJSONObject("details").getJSONObject(id);
        JSONObject item = item(id);
        if (item == null || extra == null) {
            StubServer.reply(exchange, 404, "");
            return;
        }
        String html = "<html><body><h1>" + item.getString("title") + "</h1>" + extra.getString("body") + "</body></html>";
        if (extra.getDoubleValue("payAmount") > 0) {
            String text = data().getJSONArray("paid").contains(id) ? html
                    : "<html><body><h1>" + item.getString("title") + "</h1>" + extra.getString("preview") + "</body></html>";
            html = encode(id, text);
        }
        StubServer.reply(exchange, 200, html);
    }

    static String encode(String id, String text) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] pad = MessageDigest.getInstance("SHA-256").digest((CONTENT_KEY + ":" + id).getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < data.length; i++) data[i] ^= pad[i % pad.length];
        return Base64.getEncoder().encodeToString(data);
    }

    private void addComment(JSONObject reply, Map<String, String> form) {
        if (form.get("txt") == null || form.get("txt").trim().isEmpty()) {
            reply.put("status", 400);
            reply.put("msg", "评论内容不能为空");
            return;
        }
        JSONArray comments = data().getJSONArray("comments");
        JSONObject comment = new JSONObject();
        comment.put("id", "k" + (comments.size() + 1));
        comment.put("contentId", form.get("contentId"));
        comment.put("txt", form.get("txt"));
        comment.put("username", user(form.get("userId")));
        comment.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        for (Object o : comments) {
            if (((JSONObject) o).getString("id").equals(form.get("replyId"))) comment.put("replyName", ((JSONObject) o).getString("username"));
        }
        comments.add(comment);
    }

    private String user(String userId) {
        for (Object o : store.seed.getJSONObject("account").getJSONArray("users")) {
            if (((JSONObject) o).getString("id").equals(userId)) return ((JSONObject) o).getString("username");
        }
        return "读者";
    }

    private void praise(JSONObject reply, String id, boolean add) {
        JSONObject item = item(id);
        if (item == null) {
            reply.put("status", 404);
            reply.put("msg", "内容不存在");
            return;
        }
        JSONArray praises = data().getJSONArray("praises");
        if (add && !praises.contains(id)) praises.add(id);
        if (!add) praises.remove(id);
        reply.put("id", id);
        reply.put("praiseCount", praiseCount(item));
    }

    private void collect(JSONObject reply, String ids, boolean add) {
        JSONArray collects = data().getJSONArray("collects");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (add && item(id) == null) {
                reply.put("status", 404);
                reply.put("msg", "内容不存在");
                return;
            }
            collects.remove(id);
            if (add) collects.add(id);
        }
    }

    /** A group of the live home: the lives in the state. */
    private JSONObject liveGroup(int type, String title, String state) {
        JSONObject group = new JSONObject();
        group.put("type", type);
        group.put("title", title);
        JSONArray lives = new JSONArray();
        for (Object o : data().getJSONArray("lives")) {
            if (((JSONObject) o).getString("state").equals(state)) lives.add(liveEntry((JSONObject) o));
        }
        group.put("liveList", lives);
        return group;
    }

    /** A list entry of a live: the live, with whether a reminder is booked, as its data. */
    private JSONObject liveEntry(JSONObject live) {
        JSONObject data = (JSONObject) live.clone();
        data.put("isAppointment", data().getJSONArray("bookings").contains(live.getString("id")) ? 1 : 0);
        JSONObject entry = new JSONObject();
        entry.put("id", live.getString("id"));
        entry.put("data", data);
        return entry;
    }

    /** Up to count other items of the content's channel, newest first. */
    private JSONArray related(String contentId, int count) {
        JSONObject content = item(contentId);
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject item : items()) {
            if (content != null && !item.getString("id").equals(contentId) && item.getString("channelId").equals(content.getString("channelId"))
                    && item.getIntValue("contentType") != 20) {
                same.add(item);
            }
        }
        same.sort(Comparator.comparing((JSONObject item) -> item.getString("publishTime")).reversed());
        return new JSONArray(new ArrayList<>(same.subList(0, Math.min(count, same.size()))));
    }

    /** The page asked for (pageNum, pageSize) of the list, with its total and page count. */
    static void page(JSONObject reply, JSONArray all, Map<String, String> form) {
        int pageNum = Math.max(1, Integer.parseInt(form.getOrDefault("pageNum", "1")));
        int pageSize = Math.max(1, Integer.parseInt(form.getOrDefault("pageSize", "10")));
        reply.put("total", all.size());
        reply.put("pages", (all.size() + pageSize - 1) / pageSize);
        reply.put("pageNum", pageNum);
        reply.put("list", new JSONArray(all.subList(Math.min(all.size(), (pageNum - 1) * pageSize), Math.min(all.size(), pageNum * pageSize))));
    }
}
