// Stand-in for the ads SDK's local-collector setup under a made-up name: it remembers the application context once.
package ads;

import android.content.Context;

public final class DelegateFactory {
    public static volatile Context appContext;

    private DelegateFactory() {
    }

    public static void prepare(Context context, boolean force) {
        if (appContext == null || force) {
            appContext = context;
        }
    }
}
