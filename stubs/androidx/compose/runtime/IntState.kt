// Stand-in for the Compose runtime's Int state: a MutableState<Int> that also reads as a plain Int.
package androidx.compose.runtime

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue

    /** intValue, under its obfuscated name */
    fun j(): Int = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

private class SnapshotMutableIntState(value: Int) : MutableIntState {
    private val state = SnapshotMutableState(value)
    override var intValue: Int
        get() = state.value
        set(value) {
            state.value = value
        }
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntState(value)
