// Stand-in for Compose UI's TextMeasurer under its obfuscated name: it keeps what it measures with, nothing is measured.
package M0

class H_2(
    @JvmField val a: Q0.n_2,
    @JvmField val b: X0.b_2,
    @JvmField val c: X0.j_2,
    @JvmField val d: Int,
)
