// Stand-in for the cast SDK's cast state listener under a made-up name.
package A6

interface StateListener {
    fun onCastStateChanged(state: Int)
}
