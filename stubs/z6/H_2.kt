// Stand-in for Google Cast's client of a session's receiver under its obfuscated name; no receiver ever connects here.
package z6

open class H_2 {
    /** The receiver's volume, 0 to 1. */
    @JvmField
    var u: Double = 0.0

    /** Whether the client is connected to the receiver. */
    fun l(): Boolean = false

    /** Throws unless connected. */
    fun g() {
        // l is fixed at false here, so this always throws, unlike Cast's client once a receiver
        // connects.
        check(l()) { "Not connected to a device" }
    }
}
