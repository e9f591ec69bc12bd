// Adapter for the Compose runtime's structural equality policy under its obfuscated name.
package S

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Q_2 {
    @JvmField val m: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
