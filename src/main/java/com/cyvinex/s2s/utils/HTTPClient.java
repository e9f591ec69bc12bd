/*
 * Runs GET and POST requests off the calling thread on one shared single-thread executor, so
 * requests run one at a time in the order they were submitted, and reports each outcome through a
 * callback. A failed GET can be retried: a fresh get is scheduled after a 20-second delay and
 * queues on the executor again. POSTs report true or false and are not retried. A malformed URL is
 * reported at once, on the caller's thread.
 */
package com.cyvinex.s2s.utils;

import com.cyvinex.s2s.utils.http.HTTP;
import com.cyvinex.s2s.utils.http.Response;

import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HTTPClient {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * nextTry counts the attempts left, including this one: with 3, a failing URL is tried three
     * times, 20 seconds apart, before the callback receives null.
     */
    private static void getWithRetry(
            final URL url,
            final boolean useCache,
            final IHttpClientFullCallback<Response> callback,
            final Integer nextTry,
            final String urlString
    ) {
        try {
            callback.onCompletion(HTTP.get(url, useCache));
        } catch (Exception e) {
            Logger.logDException(e);
            if (nextTry > 1) {
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        HTTPClient.get(urlString, nextTry - 1, useCache, callback);
                    }
                }, 20000);
            } else {
                // With no attempts left, null tells the callback that the request failed.
                callback.onCompletion(null);
            }
        }
    }

    private static void doPost(boolean isJSON, URL url, final String body, final IHttpClientCallback callback) {
        try {
            if (isJSON) {
                HTTP.postJSON(url, body);
            } else {
                HTTP.post(url, body);
            }
            // This is true only when HTTP.post or HTTP.postJSON returned without throwing.
            callback.onCompletion(true);
        } catch (Exception e) {
            Logger.logDException(e);
            callback.onCompletion(false);
        }
    }

    private HTTPClient() {
        throw new IllegalStateException("Utility class");
    }

    public static void postUrl(boolean isJSON, URL url, final String body, final IHttpClientCallback callback) {
        doPost(isJSON, url, body, callback);
    }

    public static void get(
            final String urlString,
            final Integer nextTry,
            final boolean useCache,
            final IHttpClientFullCallback<Response> callback
    ) {
        // The URL is parsed here, before queuing, so a malformed string reaches the callback
        // synchronously with null and is never retried.
        try {
            URL url = new URL(urlString);
            executor.execute(() -> HTTPClient.getWithRetry(url, useCache, callback, nextTry, urlString));
        } catch (Exception e) {
            Logger.logDException(e);
            callback.onCompletion(null);
        }
    }

    public static void post(String urlString, final String body, final IHttpClientCallback callback) {
        sendPost(urlString, body, false, callback);
    }

    public static void postJSON(String urlString, final String body, final IHttpClientCallback callback) {
        sendPost(urlString, body, true, callback);
    }

    public static void sendPost(String urlString, final String body, final boolean isJSON, final IHttpClientCallback callback) {
        try {
            URL url = new URL(urlString);

            executor.execute(() -> postUrl(isJSON, url, body, callback));
        } catch (Exception e) {
            Logger.logDException(e);
            callback.onCompletion(false);
        }
    }

    /**
     * Instance wrapper that forwards to the static form-encoded post.
     */
    public static class Instantiable {
        public void post(String urlString, final String body, final IHttpClientCallback callback) {
            HTTPClient.post(urlString, body, callback);
        }
    }
}
