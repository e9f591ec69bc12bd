// Stand-in for Crashlytics' report JSON serializer under its obfuscated name: a is the shared instance, c an event's JSON.
package W7;

import V7.K0_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public static final c_2 a = new c_2();

    public String c(K0_2 event) {
        try {
            return new JSONObject().put("timestamp", event.timestamp).put("type", event.type).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
