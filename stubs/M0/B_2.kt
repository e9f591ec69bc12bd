// Stand-in for Compose UI text's SpanStyle under its obfuscated name: the font fields that typeface resolution reads, and the rest of a full span style.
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
) {
    /** color or brush */
    @JvmField var a: W0.n_2 = W0.l.a
    /** fontSize */
    @JvmField var b: Long = 0L
    /** fontFeatureSettings */
    @JvmField var g: String? = null
    /** letterSpacing */
    @JvmField var h: Long = 0L
    /** baselineShift */
    @JvmField var i: W0.a_2? = null
    /** textGeometricTransform */
    @JvmField var j_3: W0.o_2? = null
    /** localeList */
    @JvmField var k: S0.b_2? = null
    /** background */
    @JvmField var l_2: Long = 16L
    /** textDecoration */
    @JvmField var m: W0.j_2? = null
    /** shadow */
    @JvmField var n: l0.O_2? = null
    /** platformStyle */
    @JvmField var o: v_2? = null
    /** drawStyle */
    @JvmField var p: n0.e_2? = null

    /** The full span style. */
    constructor(
        a: W0.n_2, b: Long, c: Q0.C_2?, d: Q0.v_2?, e: Q0.w_2?, f: Any?, g: String?, h: Long, i: W0.a_2?,
        j: W0.o_2?, k: S0.b_2?, l: Long, m: W0.j_2?, n: l0.O_2?, o: v_2?, p: n0.e_2?,
    ) : this(f, c, d, e) {
        this.a = a
        this.b = b
        this.g = g
        this.h = h
        this.i = i
        this.j_3 = j
        this.k = k
        this.l_2 = l
        this.m = m
        this.n = n
        this.o = o
        this.p = p
    }
}
