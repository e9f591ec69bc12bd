// Stand-in for Compose UI's VelocityTracker extension facade under its obfuscated name.
package Sb

object b_2 {
    /** addPointerInputChange */
    @JvmStatic
    fun f(tracker: y0.c_2, change: x0.o_2) = tracker.addPosition(change.c)

    /** Guava's IntMath.checkedAdd */
    @JvmStatic
    fun k(a: Int, b: Int): Int = com.google.common.math.IntMath.checkedAdd(a, b)

    /** Sentry's PropagationTargetsUtils.contain: a target matches as a substring or as a pattern */
    @JvmStatic
    fun l(url: String, targets: List<String>): Boolean =
        targets.any { url.contains(it) || runCatching { url.matches(Regex(it)) }.getOrDefault(false) }
}
