/*
 * Extends media3's DrmSessionManagerProvider with getFactory, a no-argument accessor returning a
 * DrmSessionManager beside the per-MediaItem get.
 */
package com.bitmovin.player.core.loading;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

public interface MediaSourceFactoryProvider extends DrmSessionManagerProvider {

    DrmSessionManager getFactory();

    @Override
    DrmSessionManager get(MediaItem mediaItem);
}
