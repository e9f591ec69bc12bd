// Stand-in for the SDK helpers under the made-up `support` names: platform level, feature flags, a default and media3's crypto pattern holder.
package support

import android.content.SharedPreferences
import android.media.MediaCodec
import android.os.Build
import java.util.concurrent.atomic.AtomicReference

object Platform {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}

object Defaults {
    @JvmField
    val VALUE = Any()
}

/** Sets the encryption pattern of [info] (API 24+). */
class CryptoPatternHolder(val info: MediaCodec.CryptoInfo) {
    fun set(encryptedBlocks: Int, clearBlocks: Int) {
        info.setPattern(MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks))
    }
}

/** The flag values of one store, read from shared preferences. */
class FlagProvider(val store: FlagStore)

class FlagStore(val preferences: SharedPreferences)

/** The installed flag provider, if any; the legacy one is no longer supported. */
object FlagRegistry {
    @JvmField
    val provider = AtomicReference<FlagProvider?>()

    @JvmField
    val legacyProvider = AtomicReference<Any?>()
}
