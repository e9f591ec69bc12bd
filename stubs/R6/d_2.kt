// Adapter: Compose UI's resources() (LocalContext.current.resources) under its obfuscated name.
package R6

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object d_2 {
    @JvmStatic
    fun x(composer: Composer): Resources = composer.consume(LocalContext).resources
}
