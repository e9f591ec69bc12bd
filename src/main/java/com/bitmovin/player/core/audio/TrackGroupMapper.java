package com.bitmovin.player.core.audio;

import java.util.List;
import java.util.Map;

public interface TrackGroupMapper {
    /**
     * Raw List and Map: element and key types go unchecked, so callers must cast.
     */
    Map mapTracks(List list, String str);
}
