// Stand-in for activity-compose's default layout params of the content view.
package layout

import android.view.ViewGroup

object ContentLayoutParams {
    @JvmField
    val defaultLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
