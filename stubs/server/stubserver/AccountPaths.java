package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The member service: accounts of stubs/data/account.json, SMS codes made per request (read by
 * tests through smsCode), login by password, by code or by a third-party id, register, reset and
 * change the password, bind a phone (merging into the account that holds it), profile, avatar
 * upload, device unbinding and account deletion; points, tip-offs and feedback; media account
 * applications; and single sign-on codes for partner portals. Passwords are kept as the app sends
 * them (EncryptUtil's text) and compared as such.
 */
public class AccountPaths implements StubServer.Handler {
    private final JSONObject account;
    private final JSONArray users;
    private final JSONArray codes;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();

    static void register(com.sun.net.httpserver.HttpServer server, Store store) {
        AccountPaths accounts = new AccountPaths(store);
        server.createContext("/memberapi/", accounts);
        server.createContext("/operationapi/api/operation/loginByUrl", accounts);
        server.createContext("/operationapi/api/operation/feedback/", accounts);
        server.createContext("/operationapi/api/operation/getIntegralDetail", accounts);
        server.createContext("/operationapi/api/operation/getPersonalIntegral", accounts);
        server.createContext("/contentapi/api/content/addIntegral", accounts);
        server.createContext("/operationapi/api/burst/", accounts);
        server.createContext("/mpapi/api/mp/media/", accounts);
    }

    private AccountPaths(Store store) {
        account = store.seed.getJSONObject("account");
        users = account.getJSONArray("users");
        account.put("ssoTickets", new JSONArray());
        account.put("smsCodes", codes = new JSONArray());
        account.put("feedbacks", new JSONArray());
        account.put("mediaApplications", new JSONArray());
    }

    /** The last SMS code sent to the phone, as the user would read it. */
    public static String smsCode(Store store, String phone) {
        JSONArray codes = store.seed.getJSONObject("account").getJSONArray("smsCodes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (phone.equals(codes.getJSONObject(i).getString("phone"))) return codes.getJSONObject(i).getString("code");
        }
        return null;
    }

    @Override
    public synchronized void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/memberapi/upload/")) {
            byte[] image = uploads.get(path.substring(path.lastIndexOf('/') + 1));
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (image != null) out.write(image);
            }
            return;
        }
        byte[] body = StubServer.body(exchange);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), form, files);
        } else {
            form = StartPaths.form(new String(body, StandardCharsets.UTF_8));
        }
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("msg", "成功");
        String error = answer(path.substring(path.lastIndexOf('/') + 1), path, form, files, reply,
                "http://" + exchange.getRequestHeaders().getFirst("Host"));
        if (error != null) {
            reply = new JSONObject();
            reply.put("status", 500);
            reply.put("msg", error);
        }
        StubServer.reply(exchange, 200, reply.toJSONString());
    }

    /** Fills the reply for one request; gives the message of a refusal, or null. */
    private String answer(String name, String path, Map<String, String> form, Map<String, byte[]> files,
                          JSONObject reply, String host) {
        String phone = form.get("phone");
        JSONObject user = byId(form.get("userId"));
        switch (name) {
            case "getLoginSmsCode":
                return sendCode("login", phone, reply);
            case "getMRegisSmsCode":
                return byPhone(phone) != null ? "该手机号已注册" : sendCode("register", phone, reply);
            case "getSmsCdoeByResetPwd":
                return byPhone(phone) == null ? "该手机号未注册" : sendCode("reset", phone, reply);
            case "getBindPhoneCode":
                return user == null ? "用户不存在" : sendCode("bind", phone, reply);
            case "doMLogin":
                user = byPhone(phone);
                if (user == null || !user.getString("password").equals(form.get("password"))) return "手机号或密码错误";
                return login(user, form, reply);
            case "doMLoginOrRegis":
                if (!checkCode("login", form.get("tid"), phone, form.get("authCode"))) return "验证码错误";
                user = byPhone(phone);
                return login(user != null ? user : newUser(phone, ""), form, reply);
            case "doMThirdLoginout":
                user = byPlatform(form.get("type"), form.get("openid"));
                if (user == null) {
                    user = newUser("", "");
                    user.getJSONObject("platforms").put(form.get("type"), form.get("openid"));
                    user.put("username", form.get("username"));
                    user.put("headimg", form.get("headimg"));
                    user.put("sex", form.get("sex"));
                }
                reply.put("user", view(user));
                return null;
            case "getInfo":
                if (user == null) return "用户不存在";
                reply.putAll(view(user));
                return null;
            case "doMRegis":
                if (byPhone(phone) != null) return "该手机号已注册";
                if (!checkCode("register", form.get("tid"), phone, form.get("nonce"))) return "验证码错误";
                user = newUser(phone, form.get("password"));
                user.put("inviteCode", form.get("inviteCode"));
                reply.putAll(view(user));
                return null;
            case "findBackPasswordByNoice":
                user = byPhone(phone);
                if (user == null) return "该手机号未注册";
                if (!checkCode("reset", form.get("tid"), phone, form.get("nonce"))) return "验证码错误";
                user.put("password", form.get("password"));
                return null;
            case "doChangePass":
                if (user == null || !user.getString("password").equals(form.get("oldPass"))) return "原密码错误";
                user.put("password", form.get("newPass"));
                return null;
            case "doMergeBindCheck":
                JSONObject holder = byPhone(phone);
                if (user == null) return "用户不存在";
                reply.put("isReg", holder != null && holder != user ? 1 : 0);
                return null;
            case "doMergeBindPhone":
                if (user == null) return "用户不存在";
                if (!checkCode("bind", form.get("tid"), phone, form.get("nonce"))) return "验证码错误";
                holder = byPhone(phone);
                if (holder != null && holder != user) {
                    holder.getJSONObject("platforms").putAll(user.getJSONObject("platforms"));
                    users.remove(user);
                    user = holder;
                }
                user.put("phone", phone);
                reply.put("userInfo", view(user));
                return null;
            case "updateInfo":
                if (user == null) return "用户不存在";
                for (String key : new String[]{"username", "sex", "comment", "headimg", "background", "birthday"}) {
                    if (form.get(key) != null) user.put(key, form.get(key));
                }
                return null;
            case "uploadFile":
                if (user == null) return "用户不存在";
                if (files.get("file") == null) return "没有文件";
                String file = user.getString("id") + "-" + (uploads.size() + 1) + "." + form.get("fileType");
                uploads.put(file, files.get("file"));
                user.put("headimg", host + "/memberapi/upload/" + file);
                reply.put("url", user.getString("headimg"));
                return null;
            case "unbindUserDevice":
                if (user != null) user.remove("deviceToken");
                return null;
            case "countNotReadChkMsg":
                int unread = 0;
                for (Object o : user == null ? new JSONArray() : list(user, "messages")) {
                    if (!((JSONObject) o).getBooleanValue("read")) unread++;
                }
                reply.put("count", unread);
                return null;
            case "logout":
                if (user == null || !user.getString("phone").equals(phone)) return "用户不存在";
                users.remove(user);
                return null;
            case "doFeedback":
                if (form.get("content") == null || form.get("content").trim().isEmpty()) return "请填写反馈内容";
                JSONObject feedback = new JSONObject();
                feedback.put("content", form.get("content"));
                feedback.put("pictures", files.size());
                account.getJSONArray("feedbacks").add(feedback);
                return null;
            case "getPersonalIntegral":
            case "getIntegralDetail":
                if (user == null) return "用户不存在";
                int integral = 0;
                for (Object o : list(user, "integrals")) integral += ((JSONObject) o).getIntValue("integral");
                reply.put("integral", integral);
                page(list(user, "integrals"), form, reply);
                return null;
            case "addIntegral":
                JSONObject rule = account.getJSONObject("integralRules").getJSONObject(form.get("type"));
                if (user == null) return "用户不存在";
                if (rule == null) return "没有该积分规则";
                JSONObject record = new JSONObject();
                record.put("title", rule.getString("title"));
                record.put("integral", rule.getIntValue("integral"));
                record.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                if (user.getJSONArray("integrals") == null) user.put("integrals", new JSONArray());
                user.getJSONArray("integrals").add(record);
                return null;
            case "getMyBurst":
                if (user == null) return "用户不存在";
                page(list(user, "bursts"), form, reply);
                return null;
            case "getBurstDetail":
                for (Object u : users) {
                    for (Object o : list((JSONObject) u, "bursts")) {
                        if (((JSONObject) o).getString("id").equals(form.get("id"))) {
                            JSONObject burst = new JSONObject(new HashMap<>((JSONObject) o));
                            JSONArray images = new JSONArray();
                            for (Object image : burst.getJSONArray("images")) images.add(host + "/static/burst/" + image);
                            burst.put("images", images);
                            if (burst.getString("videoUrl") != null) burst.put("videoUrl", host + "/" + burst.getString("videoUrl"));
                            reply.put("data", burst);
                            return null;
                        }
                    }
                }
                return "爆料不存在";
            case "getMediaService":
                reply.put("list", account.getJSONArray("mediaServices"));
                return null;
            case "applyMediaV2":
            case "modifyApplyMedia":
                JSONArray applications = account.getJSONArray("mediaApplications");
                JSONObject application = null;
                for (Object o : applications) {
                    if (((JSONObject) o).getString("mediaId").equals(form.get("mediaId"))) application = (JSONObject) o;
                }
                if (name.equals("modifyApplyMedia") && application == null) return "申请不存在";
                if (form.get("serviceAuthority") == null || form.get("serviceAuthority").isEmpty()) return "请选择权限";
                if (application == null) {
                    application = new JSONObject();
                    application.put("mediaId", "m" + (applications.size() + 1));
                    applications.add(application);
                }
                application.put("serviceAuthority", form.get("serviceAuthority"));
                return null;
            case "loginByUrl":
                JSONObject portal = null;
                for (Object o : account.getJSONArray("portals")) {
                    if (((JSONObject) o).getString("tenantCode").equals(form.get("targetAppTenantId"))) portal = (JSONObject) o;
                }
                if (user == null || portal == null) return "无法登录该应用";
                JSONObject ticket = new JSONObject();
                ticket.put("code", Long.toHexString(random.nextLong()));
                ticket.put("tid", "sso-" + (account.getJSONArray("ssoTickets").size() + 1));
                ticket.put("userId", user.getString("id"));
                ticket.put("tenantCode", portal.getString("tenantCode"));
                account.getJSONArray("ssoTickets").add(ticket);
                reply.put("code", ticket.getString("code"));
                reply.put("tid", ticket.getString("tid"));
                return null;
            default:
                return "no such path: " + path;
        }
    }

    private static JSONArray list(JSONObject user, String key) {
        return user.getJSONArray(key) == null ? new JSONArray() : user.getJSONArray(key);
    }

    /** One page (pageNum, pageSize) of the records, newest first by createTime, with the page count. */
    private static void page(JSONArray all, Map<String, String> form, JSONObject reply) {
        List<JSONObject> records = new ArrayList<>();
        for (Object o : all) records.add((JSONObject) o);
        records.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        int pageNum = form.get("pageNum") == null ? 1 : Integer.parseInt(form.get("pageNum"));
        int pageSize = form.get("pageSize") == null ? 10 : Integer.parseInt(form.get("pageSize"));
        reply.put("pageNum", pageNum);
        reply.put("pages", (records.size() + pageSize - 1) / pageSize);
        reply.put("list", records.subList(Math.min(records.size(), (pageNum - 1) * pageSize), Math.min(records.size(), pageNum * pageSize)));
    }

    private String sendCode(String purpose, String phone, JSONObject reply) {
        if (phone == null || !phone.matches("1\\d{10}")) return "手机号不正确";
        JSONObject code = new JSONObject();
        code.put("tid", purpose + "-" + (codes.size() + 1));
        code.put("phone", phone);
        code.put("purpose", purpose);
        code.put("code", String.format("%06d", random.nextInt(1000000)));
        codes.add(code);
        reply.put("tid", code.getString("tid"));
        reply.put("msg", "验证码已发送");
        return null;
    }

    /** True once for the code of the ticket tid, sent for that purpose to that phone. */
    private boolean checkCode(String purpose, String tid, String phone, String value) {
        for (Object o : codes) {
            JSONObject code = (JSONObject) o;
            if (code.getString("tid").equals(tid) && code.getString("purpose").equals(purpose)
                    && code.getString("phone").equals(phone) && code.getString("code").equals(value)
                    && !code.getBooleanValue("used")) {
                code.put("used", true);
                return true;
            }
        }
        return false;
    }

    private String login(JSONObject user, Map<String, String> form, JSONObject reply) {
        user.put("deviceToken", form.get("deviceToken"));
        reply.putAll(view(user));
        return null;
    }

    private JSONObject newUser(String phone, String password) {
        JSONObject user = new JSONObject();
        user.put("id", "u" + (2001 + users.size()));
        user.put("phone", phone);
        user.put("password", password);
        user.put("username", phone.isEmpty() ? "新用户" : "用户" + phone.substring(7));
        user.put("sex", 0);
        user.put("platforms", new JSONObject());
        user.put("mediaList", new JSONArray());
        users.add(user);
        return user;
    }

    /** What the app is told of a user: everything but the password and the device. */
    private static JSONObject view(JSONObject user) {
        JSONObject view = new JSONObject(new HashMap<>(user));
        view.remove("password");
        view.remove("deviceToken");
        view.remove("platforms");
        for (Object openid : user.getJSONObject("platforms").values()) view.put("platformId", openid);
        return view;
    }

    private JSONObject byId(String id) {
        for (Object o : users) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    private JSONObject byPhone(String phone) {
        for (Object o : users) {
            String own = ((JSONObject) o).getString("phone");
            if (own != null && !own.isEmpty() && own.equals(phone)) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject byPlatform(String type, String openid) {
        for (Object o : users) {
            if (openid != null && openid.equals(((JSONObject) o).getJSONObject("platforms").getString(type))) return (JSONObject) o;
        }
        return null;
    }

    /** The fields and files of a multipart/form-data body. */
    static void multipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            int at = head.indexOf("name=\"") + 6;
            String name = head.substring(at, head.indexOf('"', at));
            if (head.contains("filename=")) {
                files.put(files.containsKey(name) ? name + files.size() : name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
