// Stand-in for the Compose runtime's Composer.Empty marker under its obfuscated name.
package S

object l {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
