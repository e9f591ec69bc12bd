// Stand-in for the ads SDK's downloaded-module collector under a made-up name; no module is installed here, so it is never ready.
package ads;

import android.content.Context;
import java.util.concurrent.Executor;

public final class NativeDelegate extends LocalDelegate {
    public boolean ready;

    private NativeDelegate(Context context, String packageName) {
        super(context, packageName);
    }

    public static NativeDelegate create(String packageName, Context context, Executor executor, boolean reporting) {
        return new NativeDelegate(context, packageName);
    }

    @Override
    public boolean isAvailable() {
        return ready;
    }

    @Override
    public boolean isInitialized() {
        return ready;
    }
}
