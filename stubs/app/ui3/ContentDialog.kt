// Stand-in for Compose UI's DialogWrapper: the platform dialog that holds a composable dialog's content.
package app.ui3

import android.app.Dialog
import android.content.Context
import androidx.compose.ui.window.DialogProperties

open class ContentDialog(
    context: Context,
    val properties: DialogProperties,
    var onDismissRequest: () -> Unit,
) : Dialog(context)
