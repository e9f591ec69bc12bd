// Stand-in for the Compose runtime's DynamicProvidableCompositionLocal (compositionLocalOf with a policy) under the made-up name the Java files use.
package runtime

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The policy is dropped here, where Compose's dynamic composition local keeps it.
 */
class ProvidedLocal(defaultFactory: () -> Any?, policy: EmptySlot) : ProvidableCompositionLocal<Any?>(defaultFactory)
