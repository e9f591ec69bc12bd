// Stand-in for the video player SDK's internal view of a loaded source: its id and config.
package com.bitmovin.player.core.error;

import com.bitmovin.player.api.source.SourceConfig;

public interface InternalSource {
    String getId();

    SourceConfig getConfig();
}
