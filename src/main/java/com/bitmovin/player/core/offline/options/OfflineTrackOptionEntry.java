package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.OfflineOptionEntry;

import e2.Y_2;

/**
 * Exposes the Y_2 whose indices StateKeys turns into a StateKey.
 */
public interface OfflineTrackOptionEntry extends OfflineOptionEntry {

    Y_2 getTrackSelection();
}
