// Stand-in for the legacy measurement session's config: read from the app's assets, kept in its files folder.
package app.events;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceConfig {
    /** Event identifiers that are not written to the cache file. */
    public final Set<String> filter = new HashSet<>();
    public final boolean remote;
    public final String key;
    /** Where this config came from: "default", "stored" or "fallback". */
    public final String source;
    /** Allowed states by event identifier; "*" allows every state. */
    public final JSONObject defaults;
    public final int maxBulkEvents;
    public final int maxStored;
    private final boolean enabled;
    private final ArrayList<Integer> vendorIds = new ArrayList<>();
    private final JSONObject json;

    ServiceConfig(JSONObject json, String source) {
        this.json = json;
        this.source = source;
        this.key = json.optString("configVersion", "");
        this.remote = json.optBoolean("remote", true);
        this.enabled = json.optBoolean("enabled", true);
        this.defaults = json.optJSONObject("activeEvents");
        this.maxBulkEvents = json.optInt("maxBulkEvents", 10);
        this.maxStored = json.optInt("maxStoredEvents", 500);
        JSONArray vendors = json.optJSONArray("vendorIds");
        for (int i = 0; vendors != null && i < vendors.length(); i++) {
            vendorIds.add(vendors.optInt(i));
        }
        JSONArray unstored = json.optJSONArray("unstoredEvents");
        for (int i = 0; unstored != null && i < unstored.length(); i++) {
            filter.add(unstored.optString(i));
        }
    }

    public ArrayList getVendorIds() {
        return vendorIds;
    }

    public boolean shouldStart() {
        return enabled;
    }

    static File storedFile(Application app, ConsentState options) {
        return new File(new File(app.getFilesDir(), options.label), "config.json");
    }

    static String assetName(ConsentState options) {
        return options.label + "_config.json";
    }

    /** 1 when the app ships the default config for this session type, else 0. */
    public static int hasDefaultFile(Application app, ConsentState options) {
        try (InputStream in = app.getAssets().open(assetName(options))) {
            return 1;
        } catch (IOException e) {
            return 0;
        }
    }

    public static ServiceConfig loadDefault(Application app, ConsentState options) throws IOException, JSONException {
        try (InputStream in = app.getAssets().open(assetName(options))) {
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            return new ServiceConfig(new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8)), "default");
        }
    }

    /** The config used when the app ships none: every event allowed, nothing sent remotely. */
    public static ServiceConfig createFallback(Application app, ConsentState options) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("remote", false);
        json.put("activeEvents", new JSONObject().put("application", new JSONArray().put("*")));
        return new ServiceConfig(json, "fallback");
    }

    public void store(Application app, ConsentState options) {
        StorageUtils.writeFile(storedFile(app, options), json.toString());
    }

    public static void delete(Application app, ConsentState options) {
        StorageUtils.deleteFile(storedFile(app, options));
    }

    /** The stored config if there is one, else the one the app ships, else the fallback. */
    public static ServiceConfig reload(Application app, ConsentState options) {
        File stored = storedFile(app, options);
        try {
            if (stored.exists()) {
                return new ServiceConfig(new JSONObject(StorageUtils.readFile(stored)), "stored");
            }
            ServiceConfig config = loadDefault(app, options);
            config.store(app, options);
            return config;
        } catch (Exception e) {
            try {
                return createFallback(app, options);
            } catch (JSONException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }

    @Override
    public String toString() {
        return "ServiceConfig(" + source + ", " + json + ")";
    }
}
