/*
 * Provides a content granularity setting to composables.
 */
package app.settings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** How finely the screens below split their content. */
enum class Granularity { Coarse, Fine }

/**
 * Without a provider, composables read Fine.
 */
val LocalGranularity: ProvidableCompositionLocal<Granularity> = staticCompositionLocalOf { Granularity.Fine }
