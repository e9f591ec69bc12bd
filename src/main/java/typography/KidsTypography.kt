/*
 * Declares the lane text styles as a static composition local whose default, a bold 20 sp title, a
 * 16 sp body and a medium 14 sp label, applies wherever no KidsTypography is provided above.
 */
package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the lane components. */
class KidsTypography(val title: TextStyle, val body: TextStyle, val label: TextStyle)

val LocalKidsTypography = staticCompositionLocalOf {
    KidsTypography(
        title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        body = TextStyle(fontSize = 16.sp),
        label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    )
}
