// Stand-in for the legacy measurement session's event: an identifier and a state, sent as JSON.
package app.events;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionState {
    public Application application;
    public final String identifier;
    public final String state;
    public final long createdAt = System.currentTimeMillis();

    public SessionState(String identifier, String state) {
        this.identifier = identifier;
        this.state = state;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("identifier", identifier);
            json.put("state", state);
            json.put("createdAt", createdAt / 1000);
        } catch (JSONException ignored) {
            // keys and values are never null here
        }
        return json;
    }
}
