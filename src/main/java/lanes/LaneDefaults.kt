/*
 * Provides the lambda a lane uses when the caller gives no header.
 */
package lanes

import androidx.compose.runtime.Composer

/** The lane's defaults: without a header the lane starts with its items. */
object LaneDefaults {
    val header: (Composer, Int) -> Unit = { _, _ -> }
}
