// Adapter: media3's DRM system UUIDs (C.WIDEVINE_UUID, C.CLEARKEY_UUID, C.PLAYREADY_UUID) under the made-up name the SDK's files use.
package media

import androidx.media3.common.C
import java.util.UUID

object DrmUuids {
    @JvmField val WIDEVINE: UUID = C.WIDEVINE_UUID
    @JvmField val CLEARKEY: UUID = C.CLEARKEY_UUID
    @JvmField val PLAYREADY: UUID = C.PLAYREADY_UUID
}
