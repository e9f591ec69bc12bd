// Stand-in for the legacy measurement session's storage helpers: event arrays, files, the stored consent and identifiers.
package app.events;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StorageUtils {
    /** The installation id once read from its file. */
    public static String installationId;

    private StorageUtils() {
    }

    /** The arrays' events one after another, in the order given. */
    public static JSONArray merge(JSONArray... arrays) {
        JSONArray merged = new JSONArray();
        for (JSONArray array : arrays) {
            for (int i = 0; array != null && i < array.length(); i++) {
                merged.put(array.opt(i));
            }
        }
        return merged;
    }

    /** The events whose identifier the filter does not name. */
    public static JSONArray applyFilter(JSONArray events, Set<String> filter) {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event == null || !filter.contains(event.optString("identifier"))) {
                kept.put(events.opt(i));
            }
        }
        return kept;
    }

    /** The newest limit events. */
    public static JSONArray trimToLimit(JSONArray events, int limit) {
        JSONArray kept = new JSONArray();
        for (int i = Math.max(0, events.length() - limit); i < events.length(); i++) {
            kept.put(events.opt(i));
        }
        return kept;
    }

    public static void writeFile(File file, String text) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            if (DebugFlags.verbose) {
                e.toString();
            }
        }
    }

    static String readFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    public static ServiceConfig loadOrCreate(Application app, ConsentState options) {
        return ServiceConfig.reload(app, options);
    }

    /** Whether a consent management platform has stored a TC string. */
    public static boolean hasStoredConsent(Context context) {
        return io.sentry.config.a_2.n0(context).getString("IABTCF_TCString", "").length() > 0;
    }

    /** Whether the device is online, so that a batch can go out. */
    public static boolean isReady(Application app) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Keeps when the session's config was last reset. */
    public static void recordDate(Application app, Date date, ConsentState options) {
        io.sentry.config.a_2.n0(app).edit().putLong(options.label + "_configResetDate", date.getTime()).apply();
    }

    public static String plainValue(String value) {
        return value;
    }

    /** The SHA-256 of the value, in lower-case hex. */
    public static String hashedValue(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
