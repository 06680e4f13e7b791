/*
 * Sends one HttpRequest as a POST and reports the outcome to a ResponseCallback, retrying on I/O
 * errors. Only status 200 counts as success; its body is read fully and decoded as UTF-8. Any
 * other status goes to onFail with that status and the url.
 */
package com.ty.sdk.net;

import android.util.Log;

import com.ty.sdk.impl.SdkImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpTask implements Runnable{
    public ResponseCallback callback;
    public HttpRequest request;
    /**
     * Retries made so far; it persists across the recursive run calls, so there are at most
     * maxRetries + 1 attempts in total.
     */
    public int retryCount;
    public HttpTask(HttpRequest request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }
    @Override
    public void run() {
        HttpURLConnection conn=null;
        try {
            URL url = new URL(request.url);
            conn = TrustConnections.openConnection(url);
            conn.setConnectTimeout(request.connectTimeout);
            conn.setReadTimeout(request.readTimeout);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestProperty("accept", "*/*");
            conn.addRequestProperty("Connection", "Keep-Alive");
            // Caller headers are applied first, so the Content-Type and Content-Length set below
            // replace any of the same name.
            HeaderUtil.setHeaders(request.headers, conn);
            byte[] content = request.body;
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            conn.setRequestProperty("Content-Length", String.valueOf(content.length));
            OutputStream out = conn.getOutputStream();
            out.write(content);
            out.flush();
            out.close();

            final int responseCode = conn.getResponseCode();
            if(SdkImpl.getInstance().isLogEnabled()) {
                Log.i("", "responseCode->>>" + responseCode);
            }
            if (HttpURLConnection.HTTP_OK == responseCode) {
                byte[] data = StreamUtil.readFully(conn.getInputStream());
                Map<String, List<String>> headers = conn.getHeaderFields();
                String dataStr = new String(data,"UTF-8");
                HttpResponse response = new HttpResponse(responseCode, headers, dataStr);
                callback.onSuccess(response);
            } else {
                callback.onFail(responseCode, request.url+"  and responseCode:"+responseCode);
            }

        } catch (IOException e) {
            // With the default of 3 retries, each of the first three failures waits 3000 ms
            // (maxRetries × 1000) and retries; the fourth failure reports -1 with the full stack
            // trace.
            if (retryCount >= request.maxRetries) {
                final String stringOfThrown = StackTraces.stackTraceToString(e);
                callback.onFail(-1, stringOfThrown);
            } else {
                try {
                    Thread.sleep(request.maxRetries*1000);
                } catch (Exception e2) {e2.printStackTrace();}
                retryCount++;
                // The retry runs inside this catch, before this attempt's finally block
                // disconnects its connection.
                run();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
