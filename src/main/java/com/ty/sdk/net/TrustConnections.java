/*
 * Opens connections for HttpTask that bypass any system proxy and, for https, get a socket factory
 * from a fresh TLS context. openConnection always passes false to applyTrustManager, so that
 * context uses the platform's default trust managers.
 */
package com.ty.sdk.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustConnections {

    public static HttpURLConnection openConnection(URL url) throws IOException {
        // The scheme check ignores case, so HTTPS urls also take this branch.
        if ("https".equals(url.getProtocol().toLowerCase())) {
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            applyTrustManager(conn, false);
            return conn;
        } else {
            return (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
    }

    public static final TrustManager[] trustAllManagers = new TrustManager[]{new X509TrustManager() {
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }};/* httpsConn 需要验证网站服务器是否是合法服务器。设置为true则全部合法。*/

    static {
        new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };
    }

    public static void applyTrustManager(HttpsURLConnection httpsConn, boolean trustAll) {
        try {
            TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore loads the platform's default trust store.
            trustFactory.init((KeyStore) null);
            SSLContext sslc = SSLContext.getInstance("TLS");
            // trustAll chooses between trustAllManagers, whose check methods are empty, and the
            // default managers from trustFactory.
            sslc.init(null, trustAll ? trustAllManagers : trustFactory.getTrustManagers(), new SecureRandom());
            // If any step throws, the exception is dropped and the connection keeps its default
            // socket factory.
            httpsConn.setSSLSocketFactory(sslc.getSocketFactory());
        } catch (Exception e) {
            /*ignore*/
        }
    }
}
