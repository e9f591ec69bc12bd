// Stand-in for media3's VideoFrameReleaseHelper.Api30 under a made-up name.
package ads;

import android.util.Log;
import android.view.Surface;

public final class SurfaceFrameRateSetter {
    private SurfaceFrameRateSetter() {
    }

    /** Sets the surface's frame rate (API 30+); 0 clears it. */
    public static void apply(Surface surface, float frameRate) {
        int compatibility = frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
