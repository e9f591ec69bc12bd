// Stand-in for the ads SDK's settings store under a made-up name: the context and the values it was given.
package ads;

import android.content.Context;
import java.util.HashMap;

public final class SettingsStore {
    public final Context context;
    public final HashMap values;

    public SettingsStore(Context context, HashMap values) {
        this.context = context;
        this.values = values;
    }
}
