// Stand-in for the measurement SDK's (INFOnline) merged runnable under its obfuscated name; kind 4 starts a legacy session.
package C2

class a_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as M8.i_2).a()
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
