// Stand-in for the Compose runtime's Float state: a MutableState<Float> that also reads as a plain Float.
package androidx.compose.runtime

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
}

private class SnapshotMutableFloatState(value: Float) : MutableFloatState {
    private val state = SnapshotMutableState(value)
    override var floatValue: Float
        get() = state.value
        set(value) {
            state.value = value
        }
}

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatState(value)
