/*
 * A clock that reports time accumulated at a playback speed. While running, it adds the real time
 * since startTimeMs, scaled by the current speed, to accumulatedMs.
 */
package ads;

import android.os.SystemClock;

public final class Stopwatch
  implements ElapsedClock
{
  public boolean running;
  public long accumulatedMs;
  public long startTimeMs;
  public PlaybackSpeed playbackParameters;

  /**
   * Rebases the clock: the given value becomes the accumulated total, and if running, the live
   * span restarts from now so time is not counted twice.
   */
  public final void resetTo(long accumulatedMs)
  {
    this.accumulatedMs = accumulatedMs;
    if (this.running)
      this.startTimeMs = SystemClock.elapsedRealtime();
  }

  @Override
  public final long getElapsedMs()
  {
    long accMs = this.accumulatedMs;
    if (this.running) {
      long elapsedMs = SystemClock.elapsedRealtime() - this.startTimeMs;
      float speed = this.playbackParameters.speed;
      // At normal speed the span goes through EventCodes.scaleMs; any other speed multiplies it by
      // speedMillis.
      if (speed == 1.0F)
        elapsedMs = EventCodes.scaleMs(elapsedMs);
      else
        elapsedMs *= this.playbackParameters.speedMillis;
      accMs += elapsedMs;
    }
    return accMs;
  }

  @Override
  public final PlaybackSpeed getPlaybackParameters()
  {
    return this.playbackParameters;
  }

  @Override
  public final void setPlaybackParameters(PlaybackSpeed paramPlaybackSpeed) {

    // Folds the time elapsed so far into accumulatedMs under the old speed before switching.
    // Otherwise the new speed would be applied to time already played.
    if (this.running)
      resetTo(getElapsedMs());

    this.playbackParameters = paramPlaybackSpeed;
  }
}
