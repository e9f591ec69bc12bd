// Stand-in for the video player SDK's ClearKeyConfigEntry: one clear key and its key id.
package com.bitmovin.player.api.drm

class ClearKeyConfigEntry(val key: String, val kid: String? = null)
