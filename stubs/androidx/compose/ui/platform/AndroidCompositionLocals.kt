// Stand-in for Compose UI's Android composition locals facade under its obfuscated member names.
package androidx.compose.ui.platform

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidCompositionLocals_androidKt {
    /** LocalConfiguration: unless provided, the configuration of the context the host view provides. */
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> =
        staticCompositionLocalOf { Composer.current.consume(LocalContext).resources.configuration }
}
