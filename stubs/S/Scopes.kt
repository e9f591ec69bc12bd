// Adapter for the Compose runtime's composition local map and recompose scope under their obfuscated names.
package S

typealias g0_2 = Map<androidx.compose.runtime.CompositionLocal<*>, Any?>
typealias m0_2 = androidx.compose.runtime.RecomposeScopeImpl
