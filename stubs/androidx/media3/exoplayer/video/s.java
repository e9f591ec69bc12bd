// Stand-in for media3's VideoFrameReleaseHelper display helper (DisplayManager based) under its obfuscated name.
package androidx.media3.exoplayer.video;

import ads.DisplayHelper;
import android.hardware.display.DisplayManager;

public final class s extends DisplayHelper {
    public final DisplayManager displayManager;

    public s(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
