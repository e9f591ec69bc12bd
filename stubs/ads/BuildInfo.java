// Adapter: media3's Util.SDK_INT under a made-up name.
package ads;

import androidx.media3.common.util.Util;

public final class BuildInfo {
    public static final int sdkInt = Util.SDK_INT;

    private BuildInfo() {
    }
}
