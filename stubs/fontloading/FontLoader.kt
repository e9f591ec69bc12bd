// Adapter: emoji2's EmojiCompat under the made-up name the files use.
package fontloading

import androidx.emoji2.text.EmojiCompat

class FontLoader private constructor(private val compat: EmojiCompat) {
    /** EmojiCompat.LOAD_STATE_*: 1 once the emoji font has loaded. */
    fun loadState(): Int = compat.loadState

    fun registerCallback(callback: EmojiCompat.InitCallback) {
        compat.registerInitCallback(callback)
    }

    companion object {
        @JvmStatic
        fun get(): FontLoader = FontLoader(EmojiCompat.get())
    }
}
