// Adapter: androidx.core's ViewCompat under the made-up names the files use.
package viewcompat

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object ViewCompat {
    /** Kept only for its class initialisation; animators come from androidx.core. */
    @JvmField
    val animatorMap: WeakHashMap<View, ViewPropertyAnimatorCompat>? = null

    @JvmStatic
    fun animate(view: View?): ViewPropertyAnimatorCompat = androidx.core.view.ViewCompat.animate(view!!)
}

object InsetsCompat {
    @JvmStatic
    fun requestApplyInsets(view: View) = androidx.core.view.ViewCompat.requestApplyInsets(view)
}
