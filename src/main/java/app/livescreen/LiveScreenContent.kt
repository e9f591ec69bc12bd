/*
 * Renders the live screen body as a function object called with the content padding, the composer
 * and a change bitmask. It remembers a saveable pair made of the list scroll state and the header
 * state. From them it builds the outer column modifier out of padding, scrolling and a collapsing
 * header, then emits one column node whose content depends on uiState. Loading shows a skeleton,
 * Failure shows the error with a retry action, and Success shows the video player followed by an
 * inner column that, when not expanded, holds the metadata section with a saveable share toggle.
 * Each remembered lambda reads its slot inside a replace group, creates and stores a new value
 * when the slot is empty or an input changed, then closes the group. Groups and nodes must open
 * and close in the same order on every pass so remembered slots line up between recompositions.
 */
package app.livescreen

import adaptive.AdaptiveModifiers
import androidx.compose.foundation.layout.FillElement
import app.content.Video
import app.ui.compose.WindowSize
import app.ui.items.ItemDefaults
import collapsing.CollapsingModifiers
import app.media.DispatchHolder
import header.HeaderState
import kotlin.reflect.KFunction
import lambdas.InitialValueLambda
import lambdas.RestoreLambda
import layout.Arrangements
import layout.ColumnLayout
import layout.ColumnMeasurePolicy
import layout.Orientation
import layout.VerticalArrangement
import lazy.ListScrollState
import measure.ScalePolicies
import measure.ScalePolicy
import modifiers.ConditionalModifiers
import nestedscroll.ScrollConnection
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import padding.PaddingModifierLambda
import runtime.ComposeContext
import runtime.Composer
import runtime.ComposerCompanion
import runtime.EmptySlot
import runtime.MutableState
import runtime.Updaters
import saveable.SaveableState
import saving.SaveLambda
import scrolling.ScrollConnections
import ui.Alignments
import ui.HorizontalAlignment
import ui.ModifierMaterializer
import ui.UiModifier
import ui.UiModifierRoot
import util.SharedHelpers
import videoui.LiveSource
import app.video2.VideoPlayerKt
import app.video2.VideoScreenComponents

class LiveScreenContent(
    private val expanded: Boolean,
    private val uiState: UiState,
    private val onRetry: () -> Unit,
    private val onPlayClick: () -> Unit,
    private val onVideoSelected: (Video) -> Unit,
    private val onVideoCompleted: (Video) -> Unit,
    private val shareState: MutableState<Boolean>,
    private val windowSize: WindowSize,
) : (Orientation, Composer, Int) -> Unit {
    override fun invoke(
        contentPadding: Orientation,
        composer: Composer,
        changed: Int,
    ) {
        // Adds whether contentPadding changed only when the caller left the bits masked by 6
        // unset: for changed = 0 the result is 2 if the padding is unchanged, and 4 if it changed.
        val effectiveChanged =
            if ((changed and 6) == 0) {
                changed or (if (composer.changed(contentPadding)) 4 else 2)
            } else {
                changed
            }

        // Skips the whole body only when the masked bits equal 18 and the composer allows
        // skipping; for example changed = 16 with unchanged padding gives 18 and skips, while
        // changed = 0 gives 2 and recomposes.
        if ((effectiveChanged and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Empty key array for rememberSaveable, so no input forces a fresh scroll and header
            // pair.
            val keys = emptyArray<Any?>()
            composer.startReplaceGroup(-1853888601)
            // The first pass finds the empty sentinel and stores a new save lambda; later passes
            // reuse the stored instance.
            var saveLambda = composer.rememberedValue()
            val empty: EmptySlot = ComposerCompanion.empty
            if (saveLambda === empty) {
                saveLambda = SaveLambda(1)
                composer.updateRememberedValue(saveLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val save = saveLambda as (Any?, Any?) -> Any?
            composer.end(false)
            composer.startReplaceGroup(-1853887007)
            // Same remember-once pattern for the restore lambda, which pairs with the save lambda
            // above.
            var restoreLambda = composer.rememberedValue()
            if (restoreLambda === empty) {
                restoreLambda = RestoreLambda(6)
                composer.updateRememberedValue(restoreLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val restore = restoreLambda as (Any?) -> Any?
            composer.end(false)
            // Save and restore lambdas are combined here into the saver handed to
            // rememberSaveable.
            val saver = DispatchHolder(10, save, restore)
            composer.startReplaceGroup(-1853882040)
            var initLambda = composer.rememberedValue()
            if (initLambda === empty) {
                // Factory for the initial value, used when nothing has been saved yet.
                initLambda = InitialValueLambda(10)
                composer.updateRememberedValue(initLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val init = initLambda as () -> Any?
            composer.end(false)
            // Returns a Pair, unpacked below into the list scroll state and the header state
            // shared by the collapsing header and both scroll modifiers.
            val scrollHandler = SaveableState.rememberSaveable(keys, saver, init, composer, 3072, 4) as Pair<*, *>
            val scrollState = scrollHandler.first as ListScrollState
            val headerState = scrollHandler.second as HeaderState

            val modifierRoot = UiModifierRoot.instance
            val baseModifier: UiModifier = io.sentry.compose.b_2.a(modifierRoot, "LiveScreenContent")
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val isExpanded = expanded
            val notExpanded = !isExpanded
            composer.startReplaceGroup(-1853874480)
            // Reuses the padding lambda unless the padding-changed bit is set: effectiveChanged =
            // 4 masks to 4 and rebuilds, while 2 masks to 2 and keeps the old lambda.
            val paddingChanged = (effectiveChanged and 0xe) == 4
            var paddingLambda = composer.rememberedValue()
            if (paddingChanged || paddingLambda === empty) {
                paddingLambda = PaddingModifierLambda(contentPadding, 1)
                composer.updateRememberedValue(paddingLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val paddingModifier = paddingLambda as (UiModifier) -> UiModifier
            composer.end(false)
            // Padding from contentPadding goes on top of fill-max-size only when the screen is not
            // expanded.
            val paddedModifier = ConditionalModifiers.thenIf(fillMaxSize, notExpanded, paddingModifier)

            val state = uiState
            val isFailure = state is Failure
            // Outer scrolling is off for Failure and when expanded, so Loading and Success scroll
            // only in the compact layout.
            val enableScroll = !isFailure && !isExpanded
            composer.startReplaceGroup(-1853870382)
            // The scroll lambda captures scrollState, so it is rebuilt whenever the composer
            // reports a different scroll state.
            val scrollStateChanged = composer.changed(scrollState)
            var scrollLambda = composer.rememberedValue()
            if (scrollStateChanged || scrollLambda === empty) {
                scrollLambda = ScrollModifierLambda(scrollState, 0)
                composer.updateRememberedValue(scrollLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val scrollModifier = scrollLambda as (UiModifier) -> UiModifier
            composer.end(false)
            val mainScaffoldModifier = ConditionalModifiers.thenIf(paddedModifier, enableScroll, scrollModifier)
            val connection: ScrollConnection = ScrollConnections.rememberScrollConnection(composer)
            val scalePolicy: ScalePolicy = ScalePolicies.defaultPolicy
            // The collapsing header links the nested scroll connection with headerState and the
            // default scale policy, wrapped around the scaffold modifier.
            val columnModifier =
                baseModifier.then(
                    CollapsingModifiers.collapsingHeader(
                        mainScaffoldModifier,
                        connection,
                        headerState,
                        scalePolicy,
                        composer,
                        3072,
                        0,
                    ),
                )

            // Column node holding the screen body
            val arrangement: VerticalArrangement = Arrangements.top
            val alignment: HorizontalAlignment = Alignments.start
            // Top arrangement and start alignment; the same pair is reused for the inner column.
            val measurePolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap: ComposeContext = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory: NodeFactory = NodeOps.constructor
            // Starts the column node, creating one on first insertion and otherwise reusing the
            // existing one; the setters below then update policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
            Updaters.set(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap: NodeSetter = NodeOps.setLocalMap
            Updaters.set(setLocalMap, composer, localMap)
            val setKeyHash: NodeSetter = NodeOps.setCompositeKeyHash
            // Writes the key hash only on insertion or when the stored value differs, so an
            // unchanged node gets no update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                SharedHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeOps.setModifier
            Updaters.set(setModifier, composer, materialized)

            // Exactly one branch runs, and each opens and closes its own replace group so slots of
            // different states never mix.
            if (state == Loading) {
                // Loading state
                composer.startReplaceGroup(-1088517639)
                VideoScreenComponents.HistorySkeletonLayout(
                    io.sentry.compose.b_2.a(modifierRoot, "LiveScreenContent")
                        .then(androidx.compose.foundation.layout.a_2.j(modifierRoot, 24f)),
                    composer,
                    6,
                )
                composer.end(false)
            } else if (isFailure) {
                // Error state
                composer.startReplaceGroup(-1088308575)
                // The cast holds because isFailure was tested above.
                val errorState = (state as Failure).errorState
                composer.startReplaceGroup(1350370738)
                val retry = onRetry
                val retryChanged = composer.changed(retry)
                var retryLambda = composer.rememberedValue()
                // The retry wrapper is rebuilt only when onRetry changes.
                if (retryChanged || retryLambda === empty) {
                    retryLambda = ConfigLambda(0, retry)
                    composer.updateRememberedValue(retryLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val retryAction = retryLambda as () -> Unit
                composer.end(false)
                io.sentry.config.a_2.I(
                    errorState,
                    retryAction,
                    io.sentry.compose.b_2.a(modifierRoot, "LiveScreenContent"),
                    composer,
                    0,
                    4,
                )
                composer.end(false)
            } else {
                // Any UiState other than Loading, Failure or Success closes an empty group and
                // throws NoWhenBranchMatchedException.
                if (state !is Success) {
                    composer.startReplaceGroup(1350359653)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
                // Success state with video data
                composer.startReplaceGroup(-1087995599)
                val playerSource = LiveSource
                composer.startReplaceGroup(1350382000)
                val selected = onVideoSelected
                val selectedChanged = composer.changed(selected)
                var selectLambda = composer.rememberedValue()
                if (selectedChanged || selectLambda === empty) {
                    // The selection wrapper captures onVideoSelected and shareState, but it is
                    // rebuilt only when onVideoSelected changes.
                    selectLambda = ModifyWhenLambda(selected, shareState, 0)
                    composer.updateRememberedValue(selectLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val selectAction = selectLambda as (Video) -> Unit
                composer.end(false)
                val playerModifier =
                    io.sentry.compose.b_2.a(modifierRoot, "LiveScreenContent")
                        .then(AdaptiveModifiers.rememberExpandedModifier(isExpanded, composer))
                val completed = onVideoCompleted
                // The player receives the live source, the play and completion callbacks, the
                // wrapped selection action and a modifier tied to the expanded flag.
                VideoPlayerKt.VideoPlayerSection(
                    playerSource,
                    onPlayClick,
                    selectAction,
                    completed,
                    true,
                    playerModifier,
                    null,
                    composer,
                    24582,
                )

                val shareKeys = emptyArray<Any?>()
                composer.startReplaceGroup(1350395885)
                var shareInit = composer.rememberedValue()
                if (shareInit === empty) {
                    shareInit = InitialValueLambda(11)
                    composer.updateRememberedValue(shareInit)
                }
                @Suppress("UNCHECKED_CAST")
                val shareInitAction = shareInit as () -> Any?
                composer.end(false)
                // Share visibility lives in a saveable state built by the initial value lambda,
                // with no custom saver and no keys; it is read as a Boolean below.
                val shareVisible = SaveableState.rememberSaveable(shareKeys, null, shareInitAction, composer, 3072, 6) as MutableState<*>

                val innerBase = io.sentry.compose.b_2.a(modifierRoot, "LiveScreenContent")
                composer.startReplaceGroup(1350405656)
                val innerScrollChanged = composer.changed(scrollState)
                var innerScrollLambda = composer.rememberedValue()
                if (innerScrollChanged || innerScrollLambda === empty) {
                    // A separate lambda instance over the same scroll state, rebuilt when
                    // scrollState changes.
                    innerScrollLambda = ScrollModifierLambda(scrollState, 1)
                    composer.updateRememberedValue(innerScrollLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val innerScrollModifier = innerScrollLambda as (UiModifier) -> UiModifier
                composer.end(false)
                // The inner column scrolls only when not expanded; otherwise it gets just the base
                // modifier.
                val innerModifier = innerBase.then(ConditionalModifiers.thenIf(modifierRoot, notExpanded, innerScrollModifier))

                val innerPolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap: ComposeContext = composer.currentLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                // The inner column node is nested inside the outer one and set up with the same
                // node factory and setters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, innerPolicy)
                Updaters.set(setLocalMap, composer, innerLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    SharedHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                Updaters.set(setModifier, composer, innerMaterialized)

                composer.startReplaceGroup(965955442)
                // Metadata is shown only in the compact layout; when expanded, the inner column
                // stays empty.
                if (!isExpanded) {
                    val video = state.video
                    val extraSmall = WindowSize.ExtraSmall
                    // This flag is true only for the ExtraSmall window size.
                    val isExtraSmall = windowSize == extraSmall
                    val showShare = shareVisible.value as Boolean
                    val itemDefaults = ItemDefaults
                    val metadataPadding = androidx.compose.foundation.layout.a_2.j(modifierRoot, 24f)
                    composer.startReplaceGroup(965966062)
                    val shareChanged = composer.changed(shareVisible)
                    var toggleLambda = composer.rememberedValue()
                    if (shareChanged || toggleLambda === empty) {
                        // The toggle captures shareVisible and is rebuilt when that state object
                        // changes.
                        toggleLambda = ShareToggleLambda(shareVisible, 0)
                        composer.updateRememberedValue(toggleLambda)
                    }
                    // The stored lambda is cast to KFunction here, then to a no-argument action
                    // for the metadata section.
                    val toggle = toggleLambda as KFunction<*>
                    composer.end(false)
                    @Suppress("UNCHECKED_CAST")
                    VideoScreenComponents.VideoMetadataSection(
                        video,
                        isExtraSmall,
                        showShare,
                        toggle as () -> Unit,
                        io.sentry.compose.b_2.a(modifierRoot, "LiveScreenContent").then(metadataPadding),
                        itemDefaults,
                        false,
                        false,
                        composer,
                        12607488,
                        0,
                    )
                }
                // Closing mirrors the opening order: metadata group, then inner node, then the
                // Success group.
                composer.end(false)
                composer.end(true)
                composer.end(false)
            }
            // Closes the outer column node, whichever state branch ran.
            composer.end(true)
        }
    }
}
