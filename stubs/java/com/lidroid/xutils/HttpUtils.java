/*
 * Stand-in for xUtils' HttpUtils, which no registry serves. send does a real GET on a background
 * thread and answers on the main thread: onSuccess with the body read as UTF-8 for a 2xx status,
 * onFailure for any other status or an I/O error. It keeps no response cache.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

    /**
     * Nothing is cached here, so every request goes to the server whatever the expiry.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Percent-encodes raw non-ASCII text such as 英超 as UTF-8; encoded text stays.
                    HttpURLConnection connection = (HttpURLConnection) new URL(new URI(url).toASCIIString()).openConnection();
                    connection.setRequestMethod(method.name());
                    int status = connection.getResponseCode();
                    if (status / 100 != 2) {
                        fail(main, callBack, new HttpException("HTTP " + status, null));
                        return;
                    }
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    @SuppressWarnings("unchecked")
                    final ResponseInfo<T> info = new ResponseInfo<T>((T) body.toString(StandardCharsets.UTF_8.name()));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (IOException | URISyntaxException e) {
                    fail(main, callBack, new HttpException(e.toString(), e));
                }
            }
        }).start();
    }

    private static <T> void fail(Handler main, final RequestCallBack<T> callBack, final HttpException error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }
}
