/*
 * One-argument callback on a ContentDialog that ignores its argument. Mode 0 shows the dialog and
 * returns an A_2 built from it with 4. Any other mode calls onDismissRequest only when
 * properties.dismissOnBackPress is true.
 */
package app.ui3

import E.A_2

import android.app.Dialog

class DialogAction(
    private val holder: ContentDialog,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val dialog: Dialog = holder
                dialog.show()
                return A_2(dialog, 4)
            }
            else -> {
                if (holder.properties.dismissOnBackPress) {
                    holder.onDismissRequest.invoke()
                }
                return Unit
            }
        }
    }
}
