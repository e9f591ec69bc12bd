// Stand-in for Compose UI's SemanticsProperties: the property keys the app sets.
package androidx.compose.ui.semantics

/**
 * Only Heading is declared, while Compose's object holds every semantics property key.
 */
object SemanticsProperties {
    @JvmField val Heading = SemanticsPropertyKey<Unit>("Heading")
}
