/*
 * Marker interface adding no members to OfflineContentOptions.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

public interface OfflineOptions extends OfflineContentOptions {
}
