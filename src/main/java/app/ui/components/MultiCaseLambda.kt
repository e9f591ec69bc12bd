/*
 * A one-argument function object whose `kind` selects an unrelated behavior. The options include a
 * fading list modifier, click callbacks, a layer alpha, kotlinx.serialization descriptor setup, a
 * ConstraintLayout set and a player lifecycle binding. Both `owner` and `p1` are cast to whatever
 * type the chosen kind needs, and a mismatch throws ClassCastException. Kinds that only cause side
 * effects return Unit, while others return a Modifier, a String, the owner itself or an
 * `EffectDisposer`. Every kind other than 0 to 13 falls through to the Triple serializer branch.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.ui.components

import app.effects.EffectDisposer
import app.taldelor.TaldeLorPlayerView as VideoPlayerView
import app.navigation.routes.RouteObserverHost
import app.navigation.routes.UuidHolder
import app.ui.items.ShowFavoriteUi
import app.ui.items.VideoSummary
import app.ui.layout.linkAbove
import app.ui.modifiers.applyShape
import app.ui.theme.AppDimensions
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteButton
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Offscreen layer so the edge fades can mask the list content.
            val modifier = p1 as Modifier
            // Passing 48 as both the fade width and the full-strength distance means each edge
            // fade is 48 dp wide. It reaches full strength once 48 dp of the list lies beyond that
            // edge.
            val fadeWidth = 48f
            modifier
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent(DrawWithContentLambda(fadeWidth, owner as LazyListState, fadeWidth))
        }

        1 -> {
            val item = p1 as VideoSummary
            (owner as (Any?) -> Unit)(item.sophoraId)
            Unit
        }

        2 -> {
            val registration = owner as UuidHolder
            // The uuid is added to the shared `RouteObserverHost.observers` when this effect runs,
            // and the returned disposer is built from the same holder.
            RouteObserverHost.observers.add(registration.uuid)
            EffectDisposer(registration, 7)
        }

        3 -> {
            val layer = p1 as GraphicsLayerScope
            // The State is read on each invocation, so the layer takes its current value, which
            // must be a Number.
            layer.alpha = ((owner as State<*>).value as Number).toFloat()
            Unit
        }

        // Returns the owner itself and ignores `p1`.
        4 -> owner as MediaRouteButton

        5 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            val serializer = owner as ContextualSerializer<*>
            // Without a fallback serializer, the descriptor gets an empty annotation list.
            builder.annotations = serializer.fallbackSerializer?.descriptor?.annotations ?: emptyList()
            Unit
        }

        6 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            val serializer = owner as PolymorphicSerializer<*>
            val noAnnotations = emptyList<Annotation>()
            // The polymorphic descriptor gets exactly two elements: a String "type" and a
            // contextual "value". For base class `Animal` the value is named
            // "kotlinx.serialization.Polymorphic<Animal>", and a null `simpleName` puts "null"
            // inside the brackets.
            builder.element("type", String.serializer().descriptor, noAnnotations, false)
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ),
                noAnnotations,
                false,
            )
            builder.annotations = serializer._annotations
            Unit
        }

        7 -> {
            val modifier = p1 as Modifier
            modifier.applyShape(owner as Shape)
        }

        8 -> {
            val scope = p1 as ConstraintSetScope
            val tagLine = scope.createRefFor("tagLine")
            val title = scope.createRefFor("title")
            val description = scope.createRefFor("description")
            val favoriteToggleButton = scope.createRefFor("favoriteToggleButton")
            scope.constrain(scope.createRefFor("backgroundImage")) {
                height = Dimension.fillToConstraints
            }
            val buttonMargin = 48.dp
            val dimensions = owner as AppDimensions
            // The layout stacks upward from the bottom. The button is anchored to the parent
            // bottom, then description, tagLine, title and topLine each sit above the previous
            // one, separated by regular spacing. If the button is gone, the margin shrinks by the
            // regular spacing; with 16 dp spacing it would be 32 dp.
            scope.constrain(favoriteToggleButton) {
                bottom.linkTo(
                    parent.bottom,
                    margin = buttonMargin,
                    goneMargin = buttonMargin - dimensions.spacing.regular,
                )
            }
            scope.constrain(description) {
                bottom.linkAbove(favoriteToggleButton, dimensions.spacing.regular)
            }
            scope.constrain(tagLine) {
                bottom.linkAbove(description, dimensions.spacing.regular)
            }
            scope.constrain(title) {
                bottom.linkAbove(tagLine, dimensions.spacing.regular)
            }
            scope.constrain(scope.createRefFor("topLine")) {
                bottom.linkAbove(title, dimensions.spacing.regular)
            }
            Unit
        }

        9 -> {
            (owner as ShowFavoriteUi).onClick()
            Unit
        }

        10 -> {
            val index = p1 as Int
            val descriptor = owner as SerialDescriptorImpl
            // Builds "name: serialName" for one element, for example "id: kotlin.Int" for an Int
            // element named id. An index outside the element range fails.
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
        }

        11 -> {
            val player = p1 as VideoPlayerView
            // The player is tied to the owner's lifecycle rather than to one of its own.
            player.lifecycle = (owner as LifecycleOwner).lifecycle
            Unit
        }

        12 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            val serializer = owner as ObjectSerializer<*>
            // Only the annotations are copied, because an object descriptor has no elements to
            // add.
            builder.annotations = serializer._annotations
            Unit
        }

        13 -> {
            val index = p1 as Int
            val descriptor = owner as PluginGeneratedSerialDescriptor
            // Same format as kind 10, read from a plugin-generated descriptor's names.
            descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
        }

        else -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            val serializer = owner as TripleSerializer<*, *, *>
            val noAnnotations = emptyList<Annotation>()
            // The element order first, second, third matches the order of the three component
            // serializers.
            builder.element("first", serializer.aSerializer.descriptor, noAnnotations, false)
            builder.element("second", serializer.bSerializer.descriptor, noAnnotations, false)
            builder.element("third", serializer.cSerializer.descriptor, noAnnotations, false)
            Unit
        }
    }
}
