// Stand-in for the analytics SDK's backend factory.
package factory

import android.content.Context
import backend.AnalyticsBackend
import kotlinx.coroutines.CoroutineScope
import settings.AnalyticsConfig

fun interface BackendFactory {
    fun create(config: AnalyticsConfig, context: Context, scope: CoroutineScope): AnalyticsBackend
}
