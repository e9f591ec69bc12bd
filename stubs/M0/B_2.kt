// Stand-in for Compose UI text's SpanStyle under its obfuscated name: only the font fields that typeface resolution reads.
package M0

class B_2(
    /** fontFamily */
    @JvmField val f: Any?,
    /** fontWeight */
    @JvmField val c: Q0.C_2?,
    /** fontStyle, boxed */
    @JvmField val d: Q0.v_2?,
    /** fontSynthesis, boxed */
    @JvmField val e: Q0.w_2?,
)
