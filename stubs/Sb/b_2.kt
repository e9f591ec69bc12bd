// Stand-in for Compose UI's VelocityTracker extension facade under its obfuscated name.
package Sb

object b_2 {
    /** addPointerInputChange */
    @JvmStatic
    fun f(tracker: y0.c_2, change: x0.o_2) = tracker.addPosition(change.c)
}
