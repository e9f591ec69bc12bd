// Stand-in for the video player SDK's internal view of a loaded source (a Source): its id, config, event emitter, metadata clocks, buffer levels and track name mapper.
package com.bitmovin.player.core.error;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.audio.TrackNameMapper;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.loading.MediaSourceFactoryProvider;
import com.bitmovin.player.core.media.ClockSync;

public abstract class InternalSource extends Source {
    protected InternalSource(SourceConfig config) { super(config); }

    public abstract String getId();

    public abstract SourceLiveConfig getLiveConfig();

    /** Where the source's own events go. */
    public abstract EventEmitter2 getEventEmitter();

    /** The clocks that play out the source's timed metadata. */
    public abstract ClockSync getClockSync();

    public abstract BufferLevel getBufferLevel(BufferType type, MediaType media);

    /** Where the source's DRM session manager comes from; null until its media source is built. */
    public abstract MediaSourceFactoryProvider getMediaSourceFactoryProvider();

    /** Maps the source's audio track ids to its track groups and back. */
    public abstract TrackNameMapper getTrackNameMapper();
}
