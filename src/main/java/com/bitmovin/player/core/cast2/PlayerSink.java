/*
 * Defines the sink that takes player commands: loading a source at a start position, choosing
 * audio and subtitle tracks by id, setting speed and time-shifting. It is also an event source and
 * can be disposed.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.event.PlayerEventSource;

public interface PlayerSink extends PlayerEventSource, Disposable {
    void loadSource(Source source, double position);

    void setAudio(String trackId);

    void setPlaybackSpeed(float speed);

    void setSubtitle(String trackId);

    void timeShift(double offset);
}
