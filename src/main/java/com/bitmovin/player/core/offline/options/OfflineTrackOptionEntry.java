/*
 * Offline option entry that also exposes the media3 StreamKey of its track; StateKeys.of turns
 * that key into a StateKey.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.OfflineOptionEntry;

import androidx.media3.common.StreamKey;

public interface OfflineTrackOptionEntry extends OfflineOptionEntry {

    StreamKey getTrackSelection();
}
