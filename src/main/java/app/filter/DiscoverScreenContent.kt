/*
 * Composes the body of the discover screen as a column that holds a letter grid and then an
 * animated grid of content. The column takes the screen's inner padding and scroll-driven effects.
 * Each letter from the success state becomes a grid item marked available or not, and clicks go
 * through a remembered handler built from the state and the character callback. The content area
 * animates between values of `state.content` using a transition spec that is remembered once, and
 * a content lambda that carries the item-click callback and list state. Selection colors are
 * created on first use and stored on the shared `AppColors`.
 */
package app.filter

import ui.textalphabet.TextAlphabetItem
import animation.AnimatedContents
import animations.GridTransitions
import collections.Iterables
import colors.AppColors
import colors.LocalAppColors
import core.UnitValue
import effects.EffectStates
import functions.TriFunction
import functions.UnaryFunction
import graphics.ColorFactory
import grid.GridState
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.Orientation
import lettergrid.LetterGrid
import list.ListState
import node.NodeOps
import placement.Placements
import runtime.Composer
import runtime.ComposerSlots
import runtime.Updaters
import screeneffects.ScreenEffects
import scrolling.ScrollSource
import selection.SelectionColors
import shared.SharedCalls
import sizes.ItemSize
import sizes.ItemSizes
import spacing.PaddingConversions
import theme.Dimensions
import theme.LocalDimensions
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

class DiscoverScreenContent(
	val scrollSource: ScrollSource,
	val state: SuccessState,
	val backgroundColor: Long,
	val onCharacterClick: UnaryFunction,
	val columnCount: Int,
	val gridState: GridState,
	val onItemClick: UnaryFunction,
	val listState: ListState
) : TriFunction {

	/**
	 * Invokes the composable
	 *
	 * @param o - The inner padding of the screen
	 * @param o1 - The composer used to compose the composable
	 * @param o2 - The applied default and changed flags
	 */
	override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
		val innerPadding = o as Orientation
		val composer = o1 as Composer
		val changed = (o2 as Number).toInt()
		// If the low bits of `changed` are clear, the composer decides them: 4 when the padding
		// changed, 2 when it did not. For example, `changed` 0 with the same padding gives 2.
		val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
		// Work is skipped only when the masked bits equal 18 and the composer allows skipping; for
		// example, `changed` 16 with unchanged padding gives a dirty value of 18.
		if ((dirty and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val modifier = EmptyModifier.INSTANCE
			val taggedModifier = io.sentry.compose.b_2.a(modifier, "DiscoverScreenContent")
			val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, innerPadding)
			val effectState = EffectStates.rememberEffectState(composer)
			val placement = Placements.standard
			val columnModifier = taggedModifier.then(
				ScreenEffects.apply(paddedModifier, effectState, scrollSource, placement, composer, 3584, 0)
			)
			val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
			val keyHash = composer.compoundKeyHash
			val localMap = composer.currentLocalMap()
			val materialized = ComposedModifiers.materialize(composer, columnModifier)
			val factory = NodeOps.constructor
			// Emits the column layout node and applies its policy, locals, key hash and modifier.
			composer.startReusableNode()
			// A new node is created only while inserting; on recomposition the existing node is
			// reused and only its properties are updated below.
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy)
			Updaters.set(NodeOps.setLocalMap, composer, localMap)
			val setKeyHash = NodeOps.setKeyHash
			// The key hash is written only when inserting or when it differs from the remembered
			// value, so unchanged hashes cause no update.
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				SharedCalls.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
			}
			Updaters.set(NodeOps.setModifier, composer, materialized)
			val currentState = state
			val letters = currentState.letters as Iterable<Char>
			val capacity = Iterables.sizeOrDefault(letters, 10)
			val items = ArrayList<TextAlphabetItem>(capacity)
			// Every letter is kept; `available` is true only if the letter also appears in
			// `availableLetters`, so absent letters still show but are marked unavailable.
			for (character in letters) {
				val text = character.toString()
				val available = currentState.availableLetters.contains(character)
				items.add(TextAlphabetItem(text, available))
			}
			val shape = ColorFactory.rectangleShape
			val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, shape)
			val dimensionsLocal = LocalDimensions.current
			(composer.consume(dimensionsLocal) as Dimensions).itemHeight
			val gridModifier = androidx.compose.foundation.layout.c_2.c(
				androidx.compose.foundation.layout.a_2.l(backgroundModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), 48
			)
			val itemSize = ItemSize.ExtraSmall
			val defaultSize = ItemSizes.standard
			val appColors = composer.consume(LocalAppColors.current) as AppColors
			// The selection colors are built once and cached on the color set.
			var selectionColors: SelectionColors? = appColors.selectionColors
			if (selectionColors == null) {
				val surface = appColors.surface
				val onSurface = appColors.onSurface
				val primary = appColors.primary
				val onPrimary = appColors.onPrimary
				val container = appColors.container
				val onContainer = appColors.onContainer
				// The constructor takes the primary pair first, then surface, then container,
				// which differs from the order the fields are read above.
				selectionColors = SelectionColors(primary, onPrimary, surface, onSurface, container, onContainer)
				appColors.selectionColors = selectionColors
			}
			val contentPadding = PaddingConversions.toPadding((composer.consume(dimensionsLocal) as Dimensions).spacing)
			composer.startReplaceGroup(1329983283)
			val stateChanged = composer.changed(currentState)
			val onClickCallback = this.onCharacterClick
			val invalid = stateChanged or composer.changed(onClickCallback)
			var clickHandler = composer.rememberedValue()
			val empty = ComposerSlots.empty
			// The handler is rebuilt when the state or the callback changed, or when the slot is
			// still empty. Otherwise the same instance is reused, so the grid sees a stable
			// callback.
			if (invalid || clickHandler === empty) {
				clickHandler = CharacterClickLambda(0, currentState, onClickCallback)
				composer.updateRememberedValue(clickHandler)
			}
			val onClick = clickHandler as UnaryFunction
			composer.endGroup(false)
			// The grid receives the remembered handler, the item list, the column count, the
			// caller's grid state and the spacing-based content padding.
			LetterGrid.render(
				onClick,
				io.sentry.compose.b_2.a(modifier, "DiscoverScreenContent").then(gridModifier),
				items,
				columnCount,
				itemSize,
				selectionColors,
				0.0f,
				null,
				gridState,
				false,
				contentPadding,
				composer,
				24576,
				0
			)
			composer.startReplaceGroup(1372474007)
			composer.startReplaceGroup(-483242963)
			var transition = composer.rememberedValue()
			// The transition is remembered without keys, so it is built on the first composition
			// and reused after that.
			if (transition === empty) {
				transition = GridTransitions(2)
				composer.updateRememberedValue(transition)
			}
			val transitionSpec = transition as UnaryFunction
			composer.endGroup(false)
			composer.endGroup(false)
			val animationModifier = io.sentry.compose.b_2.a(modifier, "DiscoverScreenContent")
			val currentListState = this.listState
			val itemClick = this.onItemClick
			val content = ComposableLambdas.remember(-1566934075, GridContentLambda(0, itemClick, currentListState), composer)
			// Animation is keyed on `currentState.content`, so a new content value plays the
			// transition and the remembered lambda renders it.
			AnimatedContents.animate(
				currentState.content,
				animationModifier,
				transitionSpec,
				null,
				"grid content animation",
				null,
				content,
				composer,
				1597440,
				42
			)
			// Closes the node group opened before the column node was emitted, so every child
			// above is composed inside the column.
			composer.endGroup(true)
		}
		return UnitValue.INSTANCE
	}
}
