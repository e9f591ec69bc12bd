// Stand-in for media3's VideoFrameReleaseHelper display helper (WindowManager based) under its obfuscated name.
package ads;

import android.view.WindowManager;

public final class X0_2 extends DisplayHelper {
    public final WindowManager windowManager;
    public final int kind;
    /** The network capabilities last reported to its network callback. */
    public android.net.NetworkCapabilities i;

    public X0_2(WindowManager windowManager, int kind) {
        this.windowManager = windowManager;
        this.kind = kind;
    }
}
