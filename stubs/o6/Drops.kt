// Stand-in for Firebase transport's client metrics and drop reasons under made-up names.
package o6

class DropMetrics(
    @JvmField val window: Any?,
    @JvmField val logSourceMetrics: List<Any?>,
    @JvmField val globalMetrics: Any?,
    @JvmField val appNamespace: String,
) {
    companion object {
        /** The metrics with nothing dropped. */
        @JvmField
        val marker = DropMetrics(null, emptyList(), null, "")
    }
}

/** Why events were dropped; code is what the drop table stores. */
enum class DropReason(@JvmField val code: Int) {
    /**
     * Firebase's enum has more reasons, but this stub keeps one.
     */
    MESSAGE_TOO_OLD(1),
}
