// Stand-in for Compose's filled Share icon: a vector that is never drawn.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val share = ImageVector()

val Icons.Filled.Share: ImageVector get() = share
