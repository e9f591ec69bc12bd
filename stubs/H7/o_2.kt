// Stand-in for an obfuscated Text helper that the lowered Text call takes after the style; the stand-in Text ignores it, so it only keeps the style it was made for.
package H7

object o_2 {
    @JvmStatic
    fun I(typography: N3.a_2, style: androidx.compose.ui.text.TextStyle): (Any?) -> Any? = { style }
}
