// Stand-in for the video player SDK's ClearKeyConfig: the clear keys themselves, no licence server.
package com.bitmovin.player.api.drm

import media.DrmUuids

class ClearKeyConfig(val entries: Array<ClearKeyConfigEntry>) : DrmConfig(null, DrmUuids.CLEARKEY)
