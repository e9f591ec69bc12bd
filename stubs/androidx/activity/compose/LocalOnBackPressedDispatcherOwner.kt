// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner: the provided owner, else the hosting activity.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext

object LocalOnBackPressedDispatcherOwner {
    private val local: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = compositionLocalOf { null }

    val current: OnBackPressedDispatcherOwner?
        get() = Composer.current.consume(local) ?: findOwner(Composer.current.consume(LocalContext))

    infix fun provides(owner: OnBackPressedDispatcherOwner): ProvidedValue<OnBackPressedDispatcherOwner?> = local provides owner

    private fun findOwner(context: Context): OnBackPressedDispatcherOwner? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is OnBackPressedDispatcherOwner) return current
            current = current.baseContext
        }
        return null
    }
}
