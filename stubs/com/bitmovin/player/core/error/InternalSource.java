// Stand-in for the video player SDK's internal view of a loaded source: its id, config and buffer levels.
package com.bitmovin.player.core.error;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.loading.MediaSourceFactoryProvider;

public interface InternalSource {
    String getId();

    SourceConfig getConfig();

    SourceLiveConfig getLiveConfig();

    BufferLevel getBufferLevel(BufferType type, MediaType media);

    /** Where the source's DRM session manager comes from; null until its media source is built. */
    MediaSourceFactoryProvider getMediaSourceFactoryProvider();
}
