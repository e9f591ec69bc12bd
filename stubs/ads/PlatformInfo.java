// Stand-in for the ads SDK's platform-level holder under a made-up name.
package ads;

import android.os.Build;

public final class PlatformInfo {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
