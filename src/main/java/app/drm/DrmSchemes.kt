/*
 * Holds Media3's Widevine UUID for the player's DRM requests.
 */
package app.drm

import androidx.media3.common.C

/** The DRM schemes the player asks the device for. */
object DrmSchemes {
    val WIDEVINE = C.WIDEVINE_UUID
}
