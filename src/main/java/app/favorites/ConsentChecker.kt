/*
 * Suspends until the Didomi consent SDK can be queried: it waits for the initializer's first
 * emission, then returns false if the SDK is uninitialized, otherwise true, at once or after
 * readiness.
 */
package app.favorites

import android.net.ConnectivityManager
import app.consent.DidomiInitializer
import app.content.VersionInfo
import app.settings.SettingsProvider
import cb.w_2
import io.didomi.sdk.Didomi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal class ConsentChecker(
    private val dispatcher: w_2,
    private val connectivityManager: ConnectivityManager,
    val versionInfo: VersionInfo,
    private val initializer: DidomiInitializer,
) : SettingsProvider {
    suspend fun awaitDidomiReady(): Boolean {
        // Wait for the first emission of the initialization flow before querying the SDK
        initializer.initialization.first()
        val didomi = Didomi.getInstance()
        if (!didomi.isInitialized()) {
            return false
        } else if (didomi.isReady()) {
            return true
        }
        // Turns the onReady callback into a flow; first() takes the first true and then cancels
        // the flow, ending awaitClose.
        return callbackFlow {
            didomi.onReady { trySend(true) }
            awaitClose()
        }.first()
    }
}
