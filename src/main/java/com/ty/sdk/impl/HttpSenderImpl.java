/*
 * Turns a JSON string into a POST request, runs it, and translates the network result into the
 * caller's HttpCallback. The body is the UTF-8 bytes of the JSON, or, when encryption is on in
 * SdkImpl, the bytes DataEncryptor makes from the JsonEncryptor output. HttpTask.run is called
 * directly, so the send, any retries and the callback all happen on the calling thread before send
 * returns.
 */
package com.ty.sdk.impl;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.ty.sdk.api.HttpCallback;
import com.ty.sdk.api.HttpClient;
import com.ty.sdk.util.DataEncryptor;
import com.ty.sdk.crypto.JsonEncryptor;
import com.ty.sdk.net.HttpRequest;
import com.ty.sdk.net.HttpResponse;
import com.ty.sdk.net.HttpTask;
import com.ty.sdk.net.ResponseCallback;

import java.util.Map;

public class HttpSenderImpl implements HttpClient {
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void send(Context context, String url,final String json, Map<String, String> headers, final HttpCallback callback) {
        HttpRequest request = new HttpRequest();
        request.headers=headers;
        request.url=url;
        if(SdkImpl.getInstance().isLogEnabled()) {
            Log.i("TyNet", "url->>>" + url);
            Log.i("TyNet", ""+json);
        }
        try {
            if(SdkImpl.getInstance().isEncryptEnabled()){
                String encryptJsonData = JsonEncryptor.encrypt(json , "");
                byte[] bytes = DataEncryptor.toBytes(encryptJsonData);
                if(SdkImpl.getInstance().isLogEnabled()) Log.i("TyNet","加密后：encryptJsonData ->>>"+encryptJsonData);
                request.body= bytes;
            }
            else{
                byte[] bytes = json.getBytes("UTF-8");
                request.body= bytes;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        new HttpTask(request, new ResponseCallback() {
            @Override
            public void onFail(int responseCode, String errMsg) {
                if(SdkImpl.getInstance().isLogEnabled()) { Log.i("TyNet","errMsg->>>"+errMsg); }
                // The integer status becomes a string for HttpCallback; -1 here means the request
                // ended with an IOException after all retries.
                callback.onFail(String.valueOf(responseCode), errMsg);
            }
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                String result = httpResponse.getBody();
                if(SdkImpl.getInstance().isLogEnabled()) { Log.i("TyNet","result->>>"+result); }
                callback.onSuccess(result);
            }
        }).run();
    }
}
