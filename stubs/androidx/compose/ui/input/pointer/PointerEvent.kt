// Stand-in for Compose UI's pointer event, its type and the pointer icon.
package androidx.compose.ui.input.pointer

/** A pointer event: only its type is read here. */
class PointerEvent(val type: PointerEventType)

@JvmInline
value class PointerEventType(val value: Int) {
    companion object {
        val Enter = PointerEventType(4)
        val Exit = PointerEventType(5)
    }
}

/** A mouse pointer icon. */
interface PointerIcon {
    companion object {
        val Default: PointerIcon = object : PointerIcon {
            override fun toString() = "default"
        }
    }
}
