// Stand-in for the measurement SDK's (INFOnline) merged lazy initializer under the made-up name the files use; kind 26 reads the device's Android ID.
package initializers

import android.provider.Settings
import eventdispatch.ContextHolder

class Initializer(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> Settings.Secure.getString((owner as ContextHolder).context.contentResolver, Settings.Secure.ANDROID_ID)
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}
