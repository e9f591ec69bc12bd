// Stand-in for koin-android's androidContext() module body: binds the app's Context.
package definitions

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/** Only kind 0 is used. An Application is bound as both Context and Application, as androidContext() does. */
class ContextDefinitions(@JvmField val context: Context, @JvmField val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (context is Application) {
            module.single { context } binds arrayOf(Context::class, Application::class)
        } else {
            module.single { context }
        }
    }
}
