/*
 * Holds target-offset and playback-speed adjustment state, with every target, limit and timestamp
 * starting unset and the speed at 1.0. updateTargetOffset derives currentTarget from the target
 * and limit fields and, only when it changes, copies it to lastTarget and clears the three
 * adjustment timestamps.
 */
package ads;

public final class PlaybackClock {
    public long currentTarget;
    public float currentSpeed;
    public long lastAdjustMs;
    public long lastChangeMs;
    public long lastSpeedUpdateMs;
    public long lastTarget;
    public long maxLimit;
    public final long maxOffsetUs;
    public long maxTarget;
    public long minLimit;
    public long minTarget;
    public float speedDownFactor;
    public float speedUpFactor;
    public final long timeoutUs;

    public PlaybackClock(long timeoutUs, long maxOffsetUs) {
        this.timeoutUs = timeoutUs;
        this.maxOffsetUs = maxOffsetUs;
        this.minTarget = -9223372036854775807L;
        this.maxTarget = -9223372036854775807L;
        this.minLimit = -9223372036854775807L;
        this.maxLimit = -9223372036854775807L;
        this.speedUpFactor = 0.97f;
        this.speedDownFactor = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastSpeedUpdateMs = -9223372036854775807L;
        this.currentTarget = -9223372036854775807L;
        this.lastTarget = -9223372036854775807L;
        this.lastAdjustMs = -9223372036854775807L;
        this.lastChangeMs = -9223372036854775807L;
    }

    // -9223372036854775807L marks a value that is not set.
    public final void updateTargetOffset() {
        // Without minTarget the result stays unset, whatever the other fields hold.
        long target = this.minTarget;
        if (target == -9223372036854775807L) {
            target = -9223372036854775807L;
        } else {
            // A set maxTarget overrides minTarget, then minLimit and maxLimit clamp it; minTarget
            // 2000, maxTarget 5000 and maxLimit 4000 give 4000, and if minLimit exceeds maxLimit
            // the upper limit wins because it is applied last.
            long max = this.maxTarget;
            if (max != -9223372036854775807L) {
                target = max;
            }
            long lower = this.minLimit;
            if (lower != -9223372036854775807L) {
                target = Math.max(target, lower);
            }
            long upper = this.maxLimit;
            if (upper != -9223372036854775807L) {
                target = Math.min(target, upper);
            }
        }
        // An unchanged result returns before any timestamp is touched.
        if (this.currentTarget == target) {
            return;
        }
        this.currentTarget = target;
        this.lastTarget = target;
        this.lastAdjustMs = -9223372036854775807L;
        this.lastChangeMs = -9223372036854775807L;
        this.lastSpeedUpdateMs = -9223372036854775807L;
    }
}
