/*
 * Chooses a frame rate for an output Surface and pushes it through SurfaceFrameRateSetter on API
 * level 30 and above. updateFrameRate derives a candidate from the sampler or falls back to
 * frameRateHint, drops changes that are too small or too early, stores the result in
 * targetFrameRate and calls applyFrameRate. applyFrameRate scales the target and skips calls that
 * would repeat appliedFrameRate, while clearSurfaceFrameRate resets the surface to 0. All three do
 * nothing until the surface field is set, and a changeType of Integer.MIN_VALUE blocks applying or
 * clearing.
 */
package ads;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

import androidx.media3.exoplayer.video.g_2;
import androidx.media3.exoplayer.video.h_2;
import androidx.media3.exoplayer.video.s;

import ads.X0_2;

public final class FrameRateController {
    public float appliedFrameRate;
    public final h_2 sampler;
    public float targetFrameRate;
    public boolean frameRateEnabled;
    public float frameRateHint;
    public long lastHintNs;
    public final DisplayHelper displayHelper;
    public float scaleFactor;
    public long minIntervalNs;
    public Surface surface;
    public long lastChangeTimeMs;
    public int changeType;
    public long lastSampleNs;
    public final FrameRateStrategy defaultStrategy;
    public long lastChangeNs;
    public long stableSinceNs;
    public long lastSwitchNs;

    /**
     * Uses a DisplayManager-based helper when the API level is at least 17 and the service exists,
     * otherwise a WindowManager-based one, otherwise null; a null context also gives null, and
     * defaultStrategy is null whenever the helper is.
     */
    public FrameRateController(Context context) {
        DisplayHelper displayHelper;
        h_2 frameSampler = new h_2();
        frameSampler.d = new g_2(1);
        frameSampler.e = new g_2(1);
        frameSampler.b = -9223372036854775807L;
        this.sampler = frameSampler;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager = null;
            if (BuildInfo.sdkInt >= 17 && (displayManager = (DisplayManager) applicationContext.getSystemService("display")) != null) {
                displayHelper = new s(displayManager);
            } else {
                displayHelper = null;
            }
            if (displayHelper == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                displayHelper = null;
                if (windowManager != null) {
                    displayHelper = new X0_2(windowManager, 19);
                }
            }
        } else {
            displayHelper = null;
        }
        this.displayHelper = displayHelper;
        this.defaultStrategy = displayHelper != null ? FrameRateStrategy.DEFAULT : null;
        this.minIntervalNs = -9223372036854775807L;
        this.lastChangeTimeMs = -9223372036854775807L;
        // A value of -1 means no hint; elsewhere -1 marks a rate that is not known.
        this.frameRateHint = -1.0f;
        this.scaleFactor = 1.0f;
        this.changeType = 0;
    }

    public final void clearSurfaceFrameRate() {
        // Returns early when appliedFrameRate is already 0, so a surface that was never given a
        // rate receives no extra call.
        if (BuildInfo.sdkInt < 30 || this.surface == null || this.changeType == Integer.MIN_VALUE || this.appliedFrameRate == 0.0f) {
            return;
        }
        this.appliedFrameRate = 0.0f;
        SurfaceFrameRateSetter.apply(this.surface, 0.0f);
    }

    public final void updateFrameRate() {
        float frameRate;
        if (BuildInfo.sdkInt >= 30 && this.surface != null) {
            h_2 sampler = this.sampler;
            // When the sampler's d reports c() as true, the rate is 1e9 divided by the integer
            // mean of f over e; for f = 1,000,000,000 and e = 30 the mean is 33,333,333 and the
            // rate about 30.0.
            if (((g_2) sampler.d).c()) {
                if (((g_2) sampler.d).c()) {
                    g_2 state = (g_2) sampler.d;
                    long count = state.e;
                    frameRate = (float) (1E09 / (count == 0 ? 0L : state.f / count));
                } else {
                    frameRate = -1.0f;
                }
            } else {
                // Otherwise the hint is used, which may be -1.
                frameRate = this.frameRateHint;
            }
            float current = this.targetFrameRate;
            if (frameRate == current) {
                return;
            }
            // With both rates known the change must reach a tolerance: 1.0 until d's f reaches
            // 5,000,000,000, then 0.02, so a move from 30.0 to 30.5 is ignored at first and
            // applied later.
            if (frameRate != -1.0f && current != -1.0f) {
                boolean stable = ((g_2) sampler.d).c() && (((g_2) sampler.d).c() ? ((g_2) sampler.d).f : -9223372036854775807L) >= 5000000000L;
                float threshold = stable ? 0.02f : 1.0f;
                if (!(Math.abs(frameRate - this.targetFrameRate) >= threshold)) {
                    return;
                }
            } else if (frameRate == -1.0f && sampler.c < 30) {
                return;
            }
            this.targetFrameRate = frameRate;
            applyFrameRate(false);
        }
    }

    /**
     * force re-sends the rate even when appliedFrameRate already matches it.
     */
    public final void applyFrameRate(boolean force) {
        if (BuildInfo.sdkInt >= 30) {
            Surface surface = this.surface;
            if (surface != null && changeType != Integer.MIN_VALUE) {
                float rate = 0.0f;
                // A disabled controller or an unknown target yields 0; otherwise scaleFactor 1.0
                // with target 60 gives 60.
                if (frameRateEnabled) {
                    float target = targetFrameRate;
                    if (target != -1.0f) {
                        rate = scaleFactor * target;
                    }
                }
                if (!force && appliedFrameRate == rate) {
                    return;
                }
                appliedFrameRate = rate;
                SurfaceFrameRateSetter.apply(surface, rate);
            }
        }
    }
}
