package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The analytics collector of com.ty.sdk: POST /appsdk/callback takes one event, plain or
 * encrypted (Base64 of IV + AES/CBC with SHA-256 of the empty key text), checks that its sign is
 * the SHA-256 of appKey + timestamp + the app's secret, and keeps it.
 */
class Collector implements StubServer.Handler {
    private final Store store;

    Collector(Store store) {
        this.store = store;
    }

    @Override
    public void serve(HttpExchange exchange) throws Exception {
        String raw = new String(StubServer.body(exchange), StandardCharsets.UTF_8).trim();
        boolean encrypted = !raw.startsWith("{");
        JSONObject event;
        try {
            event = JSON.parseObject(encrypted ? decrypt(raw) : raw);
        } catch (Exception e) {
            StubServer.reply(exchange, 400, "{\"code\":400,\"msg\":\"unreadable body\"}");
            return;
        }
        String appKey = exchange.getRequestHeaders().getFirst("X-appKey");
        String secret = store.seed.getJSONObject("collectorApps").getString(String.valueOf(appKey));
        String sign = exchange.getRequestHeaders().getFirst("sign");
        if (secret == null || sign == null || !sign.equals(event.getString("sign"))
                || !sign.equals(sha256(appKey + event.getLong("timestamp") + secret))) {
            StubServer.reply(exchange, 401, "{\"code\":401,\"msg\":\"bad sign\"}");
            return;
        }
        event.put("encrypted", encrypted);
        store.addEvent(event);
        StubServer.reply(exchange, 200, "{\"code\":200,\"msg\":\"ok\"}");
    }

    static String decrypt(String base64) throws Exception {
        byte[] data = Base64.getDecoder().decode(base64);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(new byte[0]);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
