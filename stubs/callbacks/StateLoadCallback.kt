// Stand-in for Compose's emoji font load callback: the state turns true once the font has loaded.
package callbacks

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class StateLoadCallback(private val state: MutableState<Any?>, val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        state.value = false
    }
}
