// Stand-in for Compose UI's AndroidView: the view is made once, put into the activity's content view beside the host, updated on each run and released when the call is no longer reached.
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * modifier and onReset are ignored, and the view is not laid out where the call sits, unlike
 * Compose's AndroidView.
 */
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    DisposableEffect(view) {
        val content = context.activity()?.findViewById<ViewGroup>(android.R.id.content)
        if (view.parent == null) content?.addView(view)
        onDispose {
            (view.parent as? ViewGroup)?.removeView(view)
            onRelease(view)
        }
    }
    update(view)
}

private fun Context.activity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
