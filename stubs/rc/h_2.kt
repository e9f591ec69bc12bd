// Adapter for Compose foundation's rememberLazyGridState and kotlinx.coroutines' Channel factory under an obfuscated name; also a parceler's newArray, which always throws.
package rc

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Compose's rememberLazyGridState keeps the scroll position through rememberSaveable, but b0 here
 * uses no saver.
 */
object h_2 {
    /** rememberLazyGridState() */
    @JvmStatic
    fun b0(composer: Composer): LazyGridState = composer.rememberSlot(emptyList()) { LazyGridState() }

    /** Channel(capacity, onBufferOverflow); mask is the lowered default-argument mask (null: the default, SUSPEND). */
    @JvmStatic
    fun s(capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, onBufferOverflow: BufferOverflow?): Channel<Any?> =
        Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

    /** A parceler's newArray, which the generated parcelers don't provide: it always throws. */
    @JvmStatic
    fun a0(): Nothing = throw NotImplementedError("newArray is not generated for this parceler")
}
