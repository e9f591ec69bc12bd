// Stand-in for androidx.core's accessibility view command, called with the view only.
package accessibility

import android.view.View

fun interface ViewCommand {
    fun perform(view: View): Boolean
}
