// Stand-in for the ads SDK's flag base class under a made-up name: a key, its scope and default, read from three sources.
package flags;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public abstract class BaseFlag {
    public final Object key;
    public final int scope;
    public final Object defaultValue;

    public BaseFlag(String key, int scope, Object defaultValue) {
        this.key = key;
        this.scope = scope;
        this.defaultValue = defaultValue;
    }

    public abstract Object fromBundle(Bundle bundle);

    public abstract Object fromJson(JSONObject json);

    public abstract Object fromPreferences(SharedPreferences preferences);
}
