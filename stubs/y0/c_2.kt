// Stand-in for Compose UI's VelocityTracker under its obfuscated name: it keeps the positions it was given, in order.
package y0

class c_2 {
    private val positions = ArrayList<Long>()

    /**
     * Unlike Compose's addPosition, no time is taken, so no velocity can follow.
     */
    fun addPosition(position: Long) {
        positions.add(position)
    }
}
