/*
 * Picks one behaviour per instance by the `kind` value given at construction, and each branch
 * casts the stored receiver to the type it needs before acting on the single argument. The
 * branches publish a clicked character or a player error to view-model state, queue a pending
 * action without duplicates, move Android focus for a Compose host or focus group, forward a
 * failure, read fields through accessors, or map an integer to a name. Branches that only cause
 * effects return `UnitValue.INSTANCE`. The focus branches return a Boolean or a `FocusRequest`
 * saying whether focus moved.
 */
package app.filter

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

import accessors.AcceptAll
import accessors.FieldAccessor
import accessors.NamedValues
import accessors.ValuePredicate

import collections.Lists

import core.UnitValue

import coroutines.CompletionTarget

import focus.FocusDirection
import focus.FocusInterop
import focus.FocusRequest

import functions.NullaryFunction
import functions.UnaryFunction

import graphics.ColorFactory

import interop.FocusGroupNode
import interop.FocusGroupSupport

import liveplayer.LivePlayerViewModel

import node.NodeOwners

import platform.ComposeHostView

import shared.SharedCalls

import text.Messages

import timber.log.Timber

import values.FieldValue

import videoplayer.VideoPlayerViewModel

/**
 * Function reference whose target is chosen by [kind].
 */
class DelegatingFunction(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	@JvmField val kind: Int
) : kotlin.jvm.internal.k(arity, flags, owner, receiver, name, signature), UnaryFunction {

	override fun invoke(o: Any?): Any? {
		return when (kind) {
			0 -> {
				val character = o as Char
				// The character is passed to `characterClicks.updateState` with `null` as the
				// first argument, so each click replaces the published value.
				val characterClicks = (this.receiver as DiscoverViewModel).characterClicks
				characterClicks.updateState(null, character)
				UnitValue.INSTANCE
			}
			1 -> {
				val action = o as NullaryFunction?
				val pendingActions = (this.receiver as ComposeHostView).pendingActions
				// An action already queued is not added again, so the list keeps first-arrival
				// order with no duplicates.
				if (!pendingActions.contains(action)) {
					pendingActions.add(action)
				}
				UnitValue.INSTANCE
			}
			2 -> {
				val direction = (o as FocusDirection).value
				val hostView = this.receiver as ComposeHostView
				// Directions matching 7 or 8 skip the search entirely and the branch returns
				// `false`.
				val matchesEnter = FocusDirection.matches(direction, 7)
				var moved = false
				if (!matchesEnter && !FocusDirection.matches(direction, 8)) {
					val androidDirection = FocusInterop.toAndroidDirection(direction)
						?: throw IllegalStateException("Invalid focus direction")
					val intValue = androidDirection.toInt()
					// When the host reports focused bounds, the search starts from that rectangle;
					// otherwise it starts from the view that currently has Android focus.
					val bounds = hostView.focusedBounds()
					val rect: Rect? = if (bounds != null) {
						ColorFactory.toRect(bounds)
					} else {
						null
					}
					val finder = FocusFinder.getInstance()
					val view: View? = if (rect == null) {
						finder.findNextFocus(hostView, hostView.findFocus(), intValue)
					} else {
						finder.findNextFocusFromRect(hostView, rect, intValue)
					}
					if (view != null) {
						// `moved` is true only if a candidate was found and it accepted focus.
						moved = FocusInterop.requestFocus(view, intValue, rect)
					}
				}
				moved
			}
			3 -> {
				val e = o as Throwable
				val viewModel = this.receiver as LivePlayerViewModel
				// The error is logged first, then published so observers of `playerErrors` can
				// react instead of the exception propagating.
				Timber.a.e(e, "Live video player threw an exception; Handling error gracefully.")
				val playerErrors = viewModel.playerErrors
				playerErrors.updateState(null, e)
				UnitValue.INSTANCE
			}
			4 -> {
				val e = o as Throwable
				val viewModel = this.receiver as VideoPlayerViewModel
				Timber.a.e(e, "Video player threw an exception; Handling error gracefully.")
				val playerErrors = viewModel.playerErrors
				playerErrors.updateState(null, e)
				UnitValue.INSTANCE
			}
			5 -> {
				val direction = (o as FocusDirection).value
				val node = this.receiver as FocusGroupNode
				val view = FocusGroupSupport.hostedView(node)
				val result: FocusRequest
				// Focus is requested only when the hosted view neither is focused nor contains
				// focus; success gives `proceed`, refusal gives `cancel`.
				if (!view.isFocused && !view.hasFocus()) {
					val focusOwner = (NodeOwners.requireOwner(node) as ComposeHostView).getFocusOwner()
					val hostView = NodeOwners.requireOwner(node) as View
					result = if (FocusInterop.requestFocus(
							view,
							FocusInterop.toAndroidDirection(direction),
							FocusGroupSupport.focusedRect(focusOwner, hostView, view)
						)
					) FocusRequest.proceed else FocusRequest.cancel
				} else {
					result = FocusRequest.proceed
				}
				result
			}
			6 -> {
				val direction = (o as FocusDirection).value
				val node = this.receiver as FocusGroupNode
				val view = FocusGroupSupport.hostedView(node)
				val result: FocusRequest
				// If the hosted view does not contain focus there is nothing to move out of, so
				// the request proceeds unchanged.
				if (!view.hasFocus()) {
					result = FocusRequest.proceed
				} else {
					val focusOwner = (NodeOwners.requireOwner(node) as ComposeHostView).getFocusOwner()
					val hostView = NodeOwners.requireOwner(node) as View
					// A plain view has no children to move between, so focus goes back to the host
					// view, and the branch throws if the host refuses it.
					if (view !is ViewGroup) {
						if (!hostView.requestFocus()) {
							throw IllegalStateException("host view did not take focus")
						}
						result = FocusRequest.proceed
					} else {
						val rect = FocusGroupSupport.focusedRect(focusOwner, hostView, view)
						val androidDirection = FocusInterop.toAndroidDirection(direction)
						// Falls back to View.FOCUS_DOWN when the direction has no Android counterpart.
						val intValue: Int = androidDirection ?: 130
						val finder = FocusFinder.getInstance()
						val focusedChild = node.focusedChild
						// The search starts from the focused child when the node tracks one,
						// otherwise from the focused rectangle.
						val next: View? = if (focusedChild != null) {
							finder.findNextFocus(hostView as ViewGroup, focusedChild, intValue)
						} else {
							finder.findNextFocusFromRect(hostView as ViewGroup, rect, intValue)
						}
						// If the next view still lies inside the hosted view, focus moves there
						// and the Compose move is cancelled. Otherwise the host takes focus and
						// the move proceeds.
						if (next != null && FocusGroupSupport.contains(view, next)) {
							next.requestFocus(intValue, rect)
							result = FocusRequest.cancel
						} else {
							if (!hostView.requestFocus()) {
								throw IllegalStateException("host view did not take focus")
							}
							result = FocusRequest.proceed
						}
					}
				}
				result
			}
			7 -> {
				val e = o as Throwable?
				(this.receiver as CompletionTarget).handleFailure(e)
				UnitValue.INSTANCE
			}
			8 -> (this.receiver as FieldAccessor).get(o) as FieldValue?
			9 -> {
				val namedValues = this.receiver as NamedValues
				val valueSpec = namedValues.valueSpec
				val intValue = (valueSpec.accessor.get(o) as Number).toInt()
				// The value is shifted by `minValue` to index `names`; for example, with minValue
				// 1 and value 3 the name at index 2 is used. An index outside the list yields
				// null, which falls back to a message stating that the value has no string form.
				val s = Lists.getOrNull(intValue - valueSpec.minValue, namedValues.names) as String?
				s ?: Messages.finish(
					SharedCalls.messageStart(intValue, "The value ", " of "),
					valueSpec.name,
					" does not have a corresponding string representation"
				)
			}
			10 -> (this.receiver as FieldAccessor).lookup.get(o)
			11 -> (this.receiver as ValuePredicate).test(o)
			12 -> {
				this.receiver as AcceptAll
				true
			}
			13 -> throw NullPointerException()
			14 -> (this.receiver as FieldAccessor).get(o) as Int?
			else -> (this.receiver as FieldAccessor).get(o) as Int?
		}
	}
}
