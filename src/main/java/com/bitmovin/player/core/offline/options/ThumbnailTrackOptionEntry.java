/*
 * Combines the track-entry StreamKey with the thumbnail offline entry contract, adding no members
 * of its own.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.ThumbnailOfflineOptionEntry;

public interface ThumbnailTrackOptionEntry extends OfflineTrackOptionEntry, ThumbnailOfflineOptionEntry {
}
