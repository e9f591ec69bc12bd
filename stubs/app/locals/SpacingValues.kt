// Stand-in for Compose runtime's StaticProvidableCompositionLocal, under the name the Java files use.
package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal

class SpacingValues<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
