// Stand-in for Compose's ComposeView: runs its content and keeps the texts it shows, each with its click.
package ui

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ShownText
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.platform.AndroidClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

class ComposeHostView(context: Context) : app.view.support.HostView(context) {
    private var content: Any? = null
    private var composer: Composer? = null

    /** A parent composition would share its locals; this host always stands alone. */
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: Any) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composer == null && content != null) compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composer?.dispose()
        composer = null
    }

    private fun compose() {
        val body = content
        val host = composer ?: Composer().also { composer = it }
        // Only the context, the clipboard and, when one is found, a lifecycle owner are provided,
        // while Compose's own host also provides density, configuration and more, and throws when
        // no view-tree lifecycle owner exists.
        val locals = HashMap<CompositionLocal<*>, Any?>()
        locals[LocalContext] = context
        locals[LocalClipboardManager] = AndroidClipboardManager(context)
        (findViewTreeLifecycleOwner() ?: context as? LifecycleOwner)?.let { locals[LocalLifecycleOwner] = it }
        host.setContent { host.provide(locals) { invokeComposable(body) } }
    }

    /** What the screen shows, in order, with the click of the element that holds each text. */
    val shownTexts: List<ShownText> get() = composer?.texts.orEmpty()

    val texts: List<String> get() = shownTexts.map { it.text }

    /** Presses the first element that shows this text and can be pressed; false if there is none. */
    fun press(text: String): Boolean {
        val action = shownTexts.firstOrNull { it.text == text && it.onClick != null }?.onClick ?: return false
        action()
        return true
    }
}
