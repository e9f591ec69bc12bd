// Stand-in for androidx.core ViewCompat's view property animator map (kept only for its class initialisation).
package viewsupport

import android.view.View
import java.util.WeakHashMap

object ViewSupport {
    @JvmField
    val animatorMap: WeakHashMap<View, Any>? = null
}
