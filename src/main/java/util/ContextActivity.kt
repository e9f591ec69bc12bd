/*
 * Follows baseContext links until a ComponentActivity appears; reaching a non-wrapper context or a
 * null base stops the loop, and the function then throws IllegalStateException.
 */
package util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** Walks the [ContextWrapper] chain to the hosting activity; throws when there is none. */
fun Context.findComponentActivity(): ComponentActivity {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext ?: break
    }
    throw IllegalStateException("No ComponentActivity found for $this")
}
