// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its obfuscated name.
package X1

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current: with none provided, the host's activity, as the view tree would give. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        // Skips any provided owner and the view tree, unlike the library.
        var context: Context? = composer.consume(LocalContext)
        while (context != null) {
            if (context is ViewModelStoreOwner) return context
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }
}
