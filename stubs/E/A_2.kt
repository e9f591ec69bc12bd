// Stand-in for the Compose runtime's onDispose results under their obfuscated name; kind picks what disposing does.
package E

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult
import app.navigation.routes.RouteObserverHost
import app.navigation.routes.UuidHolder

class A_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // A shown dialog is dismissed when it leaves the composition.
            4 -> (target as Dialog).dismiss()
            // A route observer's id leaves the active list as its effect leaves (MultiCaseLambda kind 2 added it).
            7 -> RouteObserverHost.observers.remove((target as UuidHolder).uuid)
        }
    }
}
