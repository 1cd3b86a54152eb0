package com.gci.nutil.net.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): POSTs the body as JSON on a background
 * thread and hands the status and the answer (or the error) back on the main thread.
 */
public class HttpRequester {
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void request(String url, Object body, HttpResponseCallback callback, int timeout) {
        request(url, body, callback, timeout, null);
    }

    public void request(final String url, final Object body, final HttpResponseCallback callback,
                        final int timeout, final Map<String, String> headers) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(timeout);
                    connection.setReadTimeout(timeout);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    OutputStream out = connection.getOutputStream();
                    out.write(gson.toJson(body).getBytes("UTF-8"));
                    out.close();
                    final int code = connection.getResponseCode();
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                    final String answer = text.toString("UTF-8");
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.OnReponse(code, answer);
                            callback.OnComplete();
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.OnHttpError(e);
                            callback.OnComplete();
                        }
                    });
                }
            }
        }).start();
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
