// Stand-in for Compose UI text's TypefaceResult.Immutable under its obfuscated name: h is the resolved typeface.
package Q0

class Q_2(@JvmField val h: Any) : androidx.compose.runtime.State<Any> {
    override val value: Any get() = h
}
