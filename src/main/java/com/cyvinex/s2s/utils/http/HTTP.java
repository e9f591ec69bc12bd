/*
 * Performs blocking GET and POST requests with HttpURLConnection and installs the platform HTTP
 * response cache. A GET returns a Response holding the server's Date header as a calendar and the
 * x-location header, plus the body when the status is 200. It throws IOException for statuses
 * other than 200 and 204, unless the connection URL contains the collector host. A POST succeeds
 * only on 204, and every connection is disconnected in a finally block.
 */
package com.cyvinex.s2s.utils.http;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import supplier.DateSupplier;

public class HTTP {
    /**
     * This clock is used when the Date header is missing or cannot be parsed; it is
     * package-visible and non-final, so code in the same package can replace it.
     */
    static DateSupplier dateProvider = Date::new;

    private HTTP() {
    }

    public static Response get(URL url, boolean useCache) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // With caching on, responses may come from the installed HttpResponseCache; with it off,
        // the Cache-Control header also asks that no cached copy be served or stored.
        if (useCache) {
            connection.setUseCaches(true);
            connection.setDefaultUseCaches(true);
        } else {
            connection.setRequestProperty("Cache-Control", "no-cache, no-store");
            connection.setUseCaches(false);
            connection.setDefaultUseCaches(false);
        }
        try {
            connection.setRequestMethod("GET");
            connection.setDoInput(true);

            // Reading a header field sends the request, so the headers and the status code below
            // come from the same exchange.
            final String xLocation = connection.getHeaderField("x-location");
            Response response = new Response();
            response.serverTime = getResponseCalendar(connection);
            response.xLocation = xLocation;

            if (connection.getResponseCode() == 200) {
                response.body = getResponseAsString(connection);

                return response;
            }

            // A 204, or any non-200 status from a URL containing the collector host, returns the
            // response without a body instead of failing.
            if (connection.getURL().toString().contains("localhost.collector.example") || connection.getResponseCode() == 204) {
                return response;
            }

            throw new IOException("Response code " + connection.getResponseCode() + " is not 200");
        } finally {
            connection.disconnect();
        }
    }

    private static String getResponseAsString(HttpURLConnection connection) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        // readLine drops line terminators, so a multi-line body comes back joined into one line.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Parses the Date header in the HTTP date format into a GMT calendar. A missing header makes
     * parse throw NullPointerException, which is caught together with ParseException, so both
     * cases fall back to dateProvider.
     */
    private static Calendar getResponseCalendar(HttpURLConnection connection) {
        String date = connection.getHeaderField("Date");
        SimpleDateFormat sdf = new SimpleDateFormat("EEE',' dd MMM yyyy HH':'mm':'ss Z", Locale.US);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
        try {
            calendar.setTime(sdf.parse(date));
        } catch (ParseException | NullPointerException e) { // NOSONAR
            calendar.setTime(dateProvider.get());
        }
        return calendar;
    }

    public static void installCache(Context context) {
        try {
            // The cache lives in an s2s-http folder under the app's cache directory; a failed
            // install is only logged and never rethrown.
            File httpCacheDir = new File(context.getCacheDir(), "s2s-http");
            long httpCacheSize = 10L * 1024 * 1024; // 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
            Log.i("Cache", "HTTP response cache installed!");
        } catch (IOException e) {
            Log.i("Cache", "HTTP response cache installation failed:" + e);
        }
    }

    public static void post(URL url, final String body) throws IOException {
        sendPost(url, body, "application/x-www-form-urlencoded");
    }

    public static void postJSON(URL url, final String body) throws IOException {
        sendPost(url, body, "application/json; utf-8");
    }

    private static void sendPost(URL url, final String body, final String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            // The body is written as UTF-8, and the writer is closed before the status is read.
            try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"))) {
                writer.write(body);
            }

            // Any other status, including 200, throws, and HTTPClient.doPost reports that as
            // false.
            if (connection.getResponseCode() == 204) {
                return;
            }
            throw new IOException("Response code " + connection.getResponseCode() + " is not 204");
        } finally {
            connection.disconnect();
        }
    }
}
