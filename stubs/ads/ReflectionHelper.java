// Stand-in for the ads SDK's signal-collector environment under a made-up name: the context, the signature state and the method lookup.
package ads;

import android.content.Context;
import java.util.concurrent.Future;

public class ReflectionHelper {
    public final Context context;
    public final ReflectionLookup lookup;
    /** Whether the signature may come from the flags below. */
    public boolean isEnabled;
    public Future pendingSignature;
    public RequestFlags flags;

    public ReflectionHelper(Context context, ReflectionLookup lookup) {
        this.context = context;
        this.lookup = lookup;
    }
}
