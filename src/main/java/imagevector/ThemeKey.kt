/*
 * Keys a resource id by theme, with data-class equality and a custom toString.
 */
package imagevector

import android.content.res.Resources

data class ThemeKey(val theme: Resources.Theme, val resId: Int) {

    override fun toString(): String = "Key(theme=" + theme + ", id=" + resId + ')'
}
