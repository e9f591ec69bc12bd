// Stand-in for Compose UI's Modifier and Alignment: a modifier is a plain list of elements.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier = when {
        other.elements.isEmpty() -> this
        elements.isEmpty() -> other
        else -> ElementModifier(elements + other.elements)
    }

    /** then, under its obfuscated name */
    fun f(other: Modifier?): Modifier = then(other ?: Modifier)

    companion object : Modifier {
        override fun toString() = "Modifier"
    }

    /** A modifier node: attached while its element is shown; parent and children link the node tree. */
    abstract class Node {
        var isAttached = false
        var parent: Node? = null
        val children = ArrayList<Node>()

        open fun onDetach() {}
    }
}

class ElementModifier(override val elements: List<Any>) : Modifier {
    override fun toString() = "Modifier$elements"
}

/** One layout or drawing instruction, kept by name with its values. */
data class LayoutElement(val name: String, val values: List<Any?>)

/** The click action an element holds. */
class ClickElement(val onClick: () -> Unit)

fun Modifier.with(element: Any): Modifier = then(ElementModifier(listOf(element)))

fun Modifier.layout(name: String, vararg values: Any?): Modifier = with(LayoutElement(name, values.toList()))

/** The click of the last clickable element, if any. */
val Modifier.clickAction: (() -> Unit)?
    get() = elements.filterIsInstance<ClickElement>().lastOrNull()?.onClick

fun Composer.materialize(modifier: Modifier): Modifier = modifier

interface Alignment {
    interface Horizontal
    interface Vertical

    private class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopEnd: Alignment = Named("TopEnd")
        val Center: Alignment = Named("Center")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val Start: Horizontal = Named("Start")
        val Bottom: Vertical = Named("Bottom")
        val BottomStart: Alignment = Named("BottomStart")
    }
}
