// Stand-in for the video player SDK's internal wrapper around its media3 player (implemented by exoplayer/ExoPlayerWrapper2.kt, which is out): the calls its parts make.
package com.bitmovin.player.core.exoplayer;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * No default bodies, so an implementer supplies all methods, among them seekTo by position, by
 * item index, or with seek parameters.
 */
public interface ExoPlayerWrapper {
    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    void addListener(Player.Listener listener);

    void removeListener(Player.Listener listener);

    Format getAudioFormat();

    Format getVideoFormat();

    Timeline getCurrentTimeline();

    Tracks getCurrentTracks();

    RendererCapabilities[] getRendererCapabilities();

    boolean isFormatSupported(Format format);

    int getPlaybackState();

    boolean getPlayWhenReady();

    int getPlaybackSuppressionReason();

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    Looper getPlaybackLooper();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekTo(long positionMs, SeekParameters seekParameters);
}
