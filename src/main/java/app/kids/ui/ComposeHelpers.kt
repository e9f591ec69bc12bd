/*
 * Static helpers hang off the companion of an abstract media3 metadata decoder. They cover Compose
 * UI pieces (lane buttons, text, logo, grids, back and picture-in-picture observers), navigation
 * setup and deep links, reflection type utilities, media route conversion, small array and index
 * checks, SVG-style path parsing and waiting for a validated network. Most helpers stand alone,
 * but some call each other: rememberIsInPipMode registers through ObservePictureInPictureMode,
 * TopLineContent renders text through ContentText, parsePathSegments trims its number buffer with
 * resizeFloats, and collectionItemType starts from getRawClass. The one piece of instance
 * behaviour is decode: the single-argument override checks the input buffer and then hands it to
 * the subclass's two-argument decode.
 */
package app.kids.ui

import links.DeepLinks
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaRoute2Info
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink

import app.R
import button.LaneButtonColors

import com.bitmovin.player.base.internal.plugin.Plugin
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl

import design.LocalKidsPalette
import design.LocalKidsTokens

import fonts.adjustedTextStyle

import format.Format
import format.FormatBuilder
import format.StandardFormat

import graphics.PathSegment

import image.ImageVariant

import indicator.LiveIndicatorColor

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.lang.reflect.Array as ReflectArray
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects

import kotlin.math.abs
import kotlin.math.min
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

import lane.LaneButtonBody
import lane.LiveTopLine
import lane.TextTopLine
import lane.TopLine

import org.koin.core.qualifier.Qualifier

import ratio.AspectRatio

import scaling.fontScaler

import style.LaneStyle

import text.KidsText

import theme.LocalKidsColorScheme
import theme.LocalKidsShapes
import theme.contentColorFor

import timber.log.Timber

import typography.LocalKidsTypography

import util.findComponentActivity

/**
 * Subclasses supply only the two-argument decode, which runs after the buffer checks made by the
 * single-argument override.
 */
abstract class ComposeHelpers : MetadataDecoder {

    companion object {

        const val NINE = 9
        const val SIX = 6
        const val TEN = 10
        const val FIVE = 5
        const val FIFTEEN = 15

        /**
         * Builds a new array of the same length in which each element comes from PathSegment's
         * copy constructor, so replacing an element in the result leaves the source array
         * unchanged.
         */
        @JvmStatic
        fun copyPathSegments(segments: Array<PathSegment>): Array<PathSegment> {
            return Array(segments.size) { i -> PathSegment(segments[i]) }
        }

        @JvmStatic
        fun createDeepLinks(route: String, paths: Array<String>): DeepLinks = DeepLinks(buildList {
            // Each path yields two patterns, plain and under the route. Path "home" with route
            // "/.*" gives "app.example/home" and "app.example/.*/home". An empty array gives an
            // empty list.
            for (path in paths) {
                add(
                    navDeepLink {
                        uriPattern = "app.example/$path"
                    }
                )
                add(
                    navDeepLink {
                        // The trailing slash is removed from the route first, so route "/kids/"
                        // with path "home" gives "app.example/kids/home" and not a double slash.
                        uriPattern = "app.example${route.removeSuffix("/")}/$path"
                    }
                )
            }
        })

        /**
         * Compares two reflection types structurally, not by identity or equals alone, so types
         * from different Type implementations can still match. The identity check also makes two
         * nulls equal, while a single null falls through every branch and returns false.
         */
        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            if (a === b) return true
            if (a is Class<*>) {
                if (b is GenericArrayType) {
                    // A Class matches a generic array only through component types: String[].class
                    // against a generic array of String compares String with String. A non-array
                    // Class has a null componentType, so it never matches a generic array.
                    return typesEqual(a.componentType, b.genericComponentType)
                }
                return a == b
            }
            // Parameterized types match only when owner types match recursively, raw types are
            // equal and the argument arrays are element-wise equal. The arguments are compared
            // with equals, not with typesEqual.
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false
                // Moshi's own ParameterizedTypeImpl exposes its arguments through the
                // typeArguments field, so that field is read directly and the interface method is
                // used for other implementations.
                val aActual: Array<Type> =
                    if (a is ParameterizedTypeImpl) a.typeArguments else a.actualTypeArguments
                val bActual: Array<Type> =
                    if (b is ParameterizedTypeImpl) b.typeArguments else b.actualTypeArguments
                return typesEqual(
                    a.ownerType,
                    b.ownerType
                )
                        && a.rawType == b.rawType
                        && Arrays.equals(
                    aActual,
                    bActual
                )
            }
            // Mirrors the Class/GenericArrayType case with the operands swapped, so the comparison
            // gives the same answer in either order.
            if (a is GenericArrayType) {
                if (b is Class<*>) {
                    return typesEqual(
                        b.componentType, a.genericComponentType
                    )
                }
                if (b !is GenericArrayType) return false
                return typesEqual(
                    a.genericComponentType,
                    b.genericComponentType
                )
            }
            // Wildcards match only when both their upper-bound and lower-bound arrays are
            // element-wise equal.
            if (a is WildcardType) {
                if (b !is WildcardType) return false
                return (Arrays.equals(
                    a.upperBounds,
                    b.upperBounds
                )
                        && Arrays.equals(
                    a.lowerBounds,
                    b.lowerBounds
                ))
            }
            // Two type variables are the same only when they share the identical declaring element
            // and the same name; two unrelated methods each declaring T do not match.
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                return a.genericDeclaration === b.genericDeclaration && a.name == b.name
            }
            // Any other Type implementation is never equal unless it is the same instance.
            return false
        }

        // Returns WRAP_CONTENT (-2) when the resource is neither a dimension nor a fraction.
        @JvmStatic
        fun Context.getOrientationDimen(): Int {
            val dm = resources.displayMetrics
            // Width smaller than height counts as portrait, so a square screen reads the landscape
            // resource.
            val isPortrait = dm.widthPixels < dm.heightPixels
            val tv = TypedValue()
            // The final true resolves references, so a dimen that points to another resource
            // yields the final value in tv.
            resources.getValue(
                if (isPortrait) {
                    R.dimen.spacing_port
                } else {
                    R.dimen.spacing_land
                }, tv, true
            )

            val value: Float
            if (tv.type == TypedValue.TYPE_DIMENSION) {
                value = tv.getDimension(dm)
            } else {
                if (tv.type != TypedValue.TYPE_FRACTION) {
                    return -2
                }
                // A fraction is resolved against the screen width for both its base and its parent
                // base. For example, 10% on a 1080-pixel-wide screen gives 108.
                val w = dm.widthPixels.toFloat()
                value = tv.getFraction(w, w)
            }
            // toInt truncates toward zero, so 107.9 pixels becomes 107.
            return value.toInt()
        }

        /**
         * Reduces any reflection Type to the Class used at runtime, recursing for arrays and
         * wildcards. It throws IllegalArgumentException for null and for Type implementations
         * outside the handled kinds.
         */
        @JvmStatic
        fun getRawClass(type: Type?): Class<*> {
            if (type is Class<*>) {
                return type
            }

            if (type is ParameterizedType) {
                return type.rawType as Class<*>
            }

            if (type is GenericArrayType) {
                val componentType = type.genericComponentType
                // A generic array has no Class of its own, so a zero-length array of the raw
                // component class is created only to read its class. For example, a generic array
                // of List<String> gives List[].class.
                return ReflectArray.newInstance(getRawClass(componentType), 0).javaClass
            }

            // A type variable carries no concrete class here, so it widens to Object.
            if (type is TypeVariable<*>) {
                return Any::class.java
            }

            if (type !is WildcardType) {
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    ("Expected a Class, ParameterizedType, or GenericArrayType, but " +
                            "<" + type + "> is of type " + className)
                )
            }

            // A wildcard is reduced to its first upper bound. For example, "? extends Number"
            // gives Number, and "? super Integer" gives Object.
            return getRawClass(type.upperBounds[0])
        }

        /**
         * Returns a new mutable list of route ids in input order. A null list gives an empty list,
         * and null entries are skipped, so [a, null, b] gives the ids of a and b.
         */
        @JvmStatic
        fun getRouteIds(result: List<MediaRoute2Info?>?): ArrayList<String> {
            if (result == null) {
                return ArrayList<String>()
            } else {
                val routeIds = ArrayList<String>()

                for (routeInfo in result) {
                    if (routeInfo == null) {
                        continue
                    }

                    routeIds.add(routeInfo.id)
                }

                return routeIds
            }
        }

        /**
         * Checks the permission for this app's own process and user ids and returns true only when
         * the result is PERMISSION_GRANTED.
         */
        @JvmStatic
        fun hasPermission(context: Context?, permission: String): Boolean {
            // A null context fails at once with NullPointerException carrying this message, before
            // any permission lookup.
            val appContext = Objects.requireNonNull<Context>(context, "The application context is required.")
            return appContext.checkPermission(
                permission,
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Joins three parts with colons: the string kc.a_2.a returns for the class, the qualifier
         * value and the scope qualifier's string form.
         */
        @JvmStatic
        fun createInstanceKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: hc.b_2): String {
            // A missing qualifier or a null value becomes an empty string, so the key takes the
            // form "<class>::<scope>" with nothing between the colons.
            val qualifierString: String = qualifier?.value.orEmpty()
            return kc.a_2.a(clazz) + ":" + qualifierString + ":" + scopeQualifier
        }

        // Extracts the 5-bit segment of a hash at the given shift.
        @JvmStatic
        fun hashSegment(hash: Int, shift: Int): Int = hash shr shift and 0x1f

        /**
         * Builds a parameterized type with no owner type, such as List<String> from
         * List::class.java and String::class.java.
         */
        @JvmStatic
        fun parameterizedTypeOf(rawType: Class<*>, vararg typeArguments: Type): ParameterizedTypeImpl {
            // Calling with no type arguments throws IllegalArgumentException, so a raw class
            // cannot be wrapped as a parameterized type here.
            if (typeArguments.isEmpty()) {
                throw IllegalArgumentException("Missing type arguments for $rawType")
            }
            return ParameterizedTypeImpl(null, rawType, *typeArguments)
        }

        /**
         * Landscape fills all available space; otherwise the content gets a 16:9 box sized from
         * the incoming constraints.
         */
        @JvmStatic
        @Composable
        fun modifierForOrientation(
            landscape: Boolean
        ): Modifier =
            if (landscape) {
                Modifier.fillMaxSize()
            } else {
                Modifier.aspectRatio(16f / 9f)
            }

        /**
         * Returns a property delegate for a preferences DataStore that is stored under the given
         * name and uses the optional corruption handler.
         */
        @JvmStatic
        fun createNamedCache(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
        ): ReadOnlyProperty<Context, DataStore<Preferences>> {

            // Each call creates its own IO scope for the store. SupervisorJob keeps one failing
            // child coroutine from cancelling the others in that scope.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

            return preferencesDataStore(
                name = name,
                corruptionHandler = corruptionHandler,
                scope = scope
            )
        }

        /**
         * Returns whether the hosting activity is in picture-in-picture mode and recomposes the
         * caller whenever that mode changes.
         */
        @JvmStatic
        @Composable
        fun rememberIsInPipMode(): Boolean {
            val context = LocalContext.current
            val activity = context.findComponentActivity()
            // The starting value is read from the activity once, at first composition; after that
            // only the listener updates it.
            val isInPip = remember { mutableStateOf(activity.isInPictureInPictureMode) }
            // The consumer is remembered so the same instance is passed each time.
            // ObservePictureInPictureMode keys its effect on the observer, so a new lambda on
            // every recomposition would unregister and re-register the listener.
            val observer = remember {
                Consumer<PictureInPictureModeChangedInfo> { info ->
                    isInPip.value = info.isInPictureInPictureMode
                }
            }
            ObservePictureInPictureMode(observer)

            return isInPip.value
        }

        /**
         * Creates a remembered NavHostController with the given navigators. On every lifecycle
         * event it sets whether the controller handles back presses.
         */
        @JvmStatic
        @Composable
        fun rememberPlayerWithPlugins(vararg navigators: Navigator<out NavDestination>): NavHostController {
            val navController = rememberNavController(*navigators)

            // Both values are created from the constant true, so the AND passed to
            // enableOnBackPressed is true on every event.
            val inFront = rememberUpdatedState(true)
            val backgroundPlayback = rememberUpdatedState(true)
            val lifecycle = LocalLifecycleOwner.current.lifecycle

            // Keyed on the lifecycle and controller, so a new owner or controller removes the old
            // observer before adding a new one.
            DisposableEffect(lifecycle, navController) {
                val observer = LifecycleEventObserver { _, _ ->
                    navController.enableOnBackPressed(inFront.value && backgroundPlayback.value)
                }
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
            return navController
        }

        /**
         * Returns an immutable one-element set; adding or removing elements throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> =
            Collections.singleton(element)

        /**
         * Converts a platform route to a mediarouter descriptor. It returns null for a null route,
         * and also when the route's extras lack any of the three mediarouter keys checked further
         * down, even after the builder is filled.
         */
        @JvmStatic
        fun MediaRoute2Info?.toMediaRouteDescriptor(): MediaRouteDescriptor? {
            if (this == null) return null

            // The builder starts from the route id and the string form of its display name.
            val bob = MediaRouteDescriptor.Builder(this.id, this.name.toString())
            bob.setConnectionState(this.connectionState)
            bob.setVolumeHandling(this.volumeHandling)
            bob.setVolumeMax(this.volumeMax)
            bob.setVolume(this.volume)
            // A new Bundle built from the route extras is set first. If the later key check
            // passes, this value is replaced by the nested extras.
            val routeExtras = this.extras
            if (routeExtras == null) {
                bob.setExtras(null as Bundle?)
            } else {
                bob.setExtras(Bundle(routeExtras))
            }
            // Every converted route is marked enabled and unable to disconnect, whatever the
            // platform route reports.
            bob.setEnabled(true)
            bob.setCanDisconnect(false)

            // The type stays 0 below UPSIDE_DOWN_CAKE, and also for route types missing from the
            // table. A 0 here later makes the device type come from the extras instead.
            var type: Int = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bob.setDeduplicationIds(this.deduplicationIds)
                // Maps the platform route type to the descriptor's device type.
                type = when (this.type) {
                    2 -> 12
                    3 -> 13
                    4 -> 14
                    22 -> 20
                    23 -> 21
                    26 -> 22
                    29 -> 24
                    2000 -> 1000
                    8 -> 3
                    9 -> 16
                    10 -> 23
                    11 -> 17
                    12 -> 18
                    13 -> 19
                    1001 -> 1
                    1002 -> 2
                    1003 -> 4
                    1004 -> 5
                    1005 -> 6
                    1006 -> 7
                    1007 -> 8
                    1008 -> 9
                    1009 -> 10
                    1010 -> 11
                    else -> 0
                }
            }

            val description = this.description
            if (description != null) {
                bob.setDescription(description.toString())
            }

            val iconUri = this.iconUri
            if (iconUri != null) {
                bob.setIconUri(iconUri)
            }

            val routeInfoExtras = this.extras

            // All three keys must be present. A route with no extras, or one missing any key,
            // gives null, and the builder work above is dropped.
            if (routeInfoExtras == null || (!(routeInfoExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS") && routeInfoExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE") && routeInfoExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")))) {
                return null
            }

            // getBundle yields null when the entry is not a Bundle, and the descriptor's extras
            // are then cleared.
            val nestExtra = routeInfoExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS")
            if (nestExtra == null) {
                bob.setExtras(null as Bundle?)
            } else {
                bob.setExtras(Bundle(nestExtra))
            }
            // A mapped platform type wins over the extras. Only when type is 0 is the device type
            // read from the extras, defaulting to 0. For example, type 0 with an extras value of 5
            // gives 5.
            bob.setDeviceType(if (type == 0) routeInfoExtras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0) else type)
            // The playback type comes from the extras, and is 1 when that key is absent.
            bob.setPlaybackType(
                routeInfoExtras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1)
            )

            // The key is known to exist, but a value that is not an IntentFilter list reads as
            // null, and then no control filters are added.
            val controlFilters = routeInfoExtras.getParcelableArrayList<IntentFilter>("androidx.mediarouter.media.KEY_CONTROL_FILTERS")
            controlFilters?.let { bob.addControlFilters(it) }

            return bob.build()
        }

        /**
         * Joins values with '+' only between entries: appending "a" then "b" to an empty builder
         * gives "a+b". A builder that already holds text also gets a leading '+'.
         */
        @JvmStatic
        fun appendWithPlus(builder: StringBuilder, value: String) {
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(value)
        }

        @JvmStatic
        @Composable
        fun BackHandlerEffect(enabled: Boolean, onBack: () -> Unit) {
            // Holding onBack in updated state lets the single remembered callback always run the
            // latest lambda without being recreated.
            val currentOnBack = rememberUpdatedState(onBack)

            // The callback is created once per composition entry, so the dispatcher keeps one
            // registration instead of gaining a new callback on each recomposition.
            val callback =
                remember {
                    object : OnBackPressedCallback(enabled) {
                        override fun handleOnBackPressed() {
                            currentOnBack.value()
                        }
                    }
                }
            // Runs after every successful recomposition so the callback's enabled flag follows the
            // latest parameter.
            SideEffect { callback.isEnabled = enabled }

            // Composing this outside an OnBackPressedDispatcherOwner throws IllegalStateException
            // with this message.
            val backDispatcher =
                checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                        "No OnBackPressedDispatcherOwner was provided via " +
                        "LocalOnBackPressedDispatcherOwner"
                }
                    .onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Registering with the lifecycle owner means the dispatcher only uses the callback
            // while that lifecycle is at least STARTED. Disposal, or a change of owner or
            // dispatcher, removes it.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, callback)
                onDispose { callback.remove() }
            }
        }

        /**
         * Draws a lane button as one merged accessibility node whose click action runs onClick.
         * The visual body is delegated to LaneButtonBody under the given content color.
         */
        @JvmStatic
        @Composable
        fun BigLaneButton(
            onClick: () -> Unit,
            title: String?,
            subtitle: String?,
            buttonText: String,
            modifier: Modifier,
            topLine: TopLine,
            badge: String? = null,
            colors: LaneButtonColors = LocalKidsPalette.current.let { palette ->
                palette.cachedLaneButtonColors
                    ?: LaneButtonColors(palette.laneContainer, palette.laneContent).also {
                        // When no colors are passed, the first call builds them from the palette
                        // and stores them on it, and later calls reuse that cached instance
                        // instead of allocating new colors.
                        palette.cachedLaneButtonColors = it
                    }
            },
            iconPainter: Painter? = null,
            trailingPainter: Painter? = null,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Bottom,
            style: LaneStyle = LocalKidsTokens.current.laneStyle,
            contentColor: Color = contentColorFor(LocalKidsColorScheme.current.surface),
            highlighted: Boolean = false
        ) {
            val clickLabel = stringResource(2131952233)
            // mergeDescendants makes screen readers treat the title, subtitle and button as one
            // element. The custom onClick action returns true to report the click as handled.
            Column(
                modifier = modifier.semantics(mergeDescendants = true) {
                    onClick(label = clickLabel) {
                        onClick()
                        true
                    }
                },
                verticalArrangement = Arrangement.spacedBy(LocalKidsTokens.current.spacing.medium, verticalAlignment),
                horizontalAlignment = horizontalAlignment
            ) {
                // Children read contentColor through LocalContentColor, so text and icons inside
                // the body default to it.
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    LaneButtonBody(
                        highlighted = highlighted,
                        horizontalAlignment = horizontalAlignment,
                        onClick = onClick,
                        buttonText = buttonText,
                        style = style,
                        icon = iconPainter,
                        trailing = trailingPainter,
                        topLine = topLine,
                        title = title,
                        badge = badge,
                        colors = colors,
                        subtitle = subtitle
                    )
                }
            }
        }

        /**
         * Renders text that is ellipsized after maxLines lines, with center alignment for
         * CenterHorizontally and start alignment for any other horizontal alignment, End included.
         */
        @JvmStatic
        @Composable
        fun ContentText(
            text: String,
            style: TextStyle,
            maxLines: Int,
            horizontalAlignment: Alignment.Horizontal
        ) {
            // The adjusted style's line height style is replaced with Default, whatever
            // adjustedTextStyle produced.
            val adjustedStyle = adjustedTextStyle(style).copy(lineHeightStyle = LineHeightStyle.Default)
            val scaler = fontScaler(LocalKidsTypography.current, style)
            val textAlign: TextAlign =
                if (horizontalAlignment == Alignment.CenterHorizontally) {
                    TextAlign.Center
                } else {
                    TextAlign.Start
                }

            KidsText(
                text = text,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = adjustedStyle,
                fontScaler = scaler
            )
        }

        /**
         * Describes a resource font that is loaded blocking, with the given weight, style and
         * variation settings.
         */
        @JvmStatic
        fun resourceFont(
            resId: Int,
            weight: FontWeight,
            style: FontStyle,
            variationSettings: FontVariation.Settings
        ): Font = Font(resId, weight, style, FontLoadingStrategy.Blocking, variationSettings)

        /**
         * Same as resourceFont with normal weight, normal style and empty variation settings.
         */
        @JvmStatic
        fun defaultResourceFont(resId: Int): Font =
            Font(resId, FontWeight.Normal, FontStyle.Normal, FontLoadingStrategy.Blocking, FontVariation.Settings())

        /**
         * Shows two resource images side by side, 4dp apart and centered vertically. The null
         * content descriptions leave both out of accessibility.
         */
        @JvmStatic
        @Composable
        fun TopAppBarLogo() {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231730),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(2131231729),
                    contentDescription = null
                )
            }
        }

        /**
         * Wraps the content so the lazy layout can pin the item identified by key and index
         * through the given pinned list, keeping it composed while pinned.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun ProvideHolder(
            key: Any?,
            index: Int,
            pinnedItemList: LazyLayoutPinnedItemList,
            content: @Composable () -> Unit
        ) {
            LazyLayoutPinnableItem(key, index, pinnedItemList, content)
        }

        /**
         * Passes every argument unchanged to LazyVerticalGrid. Only the modifier, reverse layout,
         * fling behaviour and scroll flag have defaults.
         */
        @JvmStatic
        @Composable
        fun VerticalGrid(
            columns: GridCells,
            modifier: Modifier = Modifier,
            state: LazyGridState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyGridScope.() -> Unit
        ) {
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content
            )
        }

        /**
         * Adds the observer as a picture-in-picture listener on the activity found from the
         * current context, for as long as this stays in composition.
         */
        @JvmStatic
        @Composable
        fun ObservePictureInPictureMode(observer: Consumer<PictureInPictureModeChangedInfo>) {
            val activity = LocalContext.current.findComponentActivity()
            // Keyed on activity and observer, so changing either removes the old listener before
            // the new one is added. The listener is also removed when this leaves composition.
            DisposableEffect(activity, observer) {
                activity.addOnPictureInPictureModeChangedListener(observer)
                onDispose { activity.removeOnPictureInPictureModeChangedListener(observer) }
            }
        }

        @JvmStatic
        @Composable
        fun TopLineContent(topLine: TopLine, horizontalAlignment: Alignment.Horizontal) {
            // A live top line shows a 12dp circle in the live indicator color followed by the
            // label "Live". A text top line shows one ellipsized line of body text. Any other
            // TopLine draws nothing.
            when (topLine) {
                LiveTopLine -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            Modifier
                                .size(12.dp)
                                .clip(LocalKidsShapes.current.circle)
                                .background(LiveIndicatorColor)
                        )
                        KidsText(
                            text = "Live",
                            style = LocalKidsTypography.current.label
                        )
                    }
                }

                is TextTopLine -> ContentText(
                    topLine.text,
                    LocalKidsTypography.current.body,
                    1,
                    horizontalAlignment
                )
            }
        }

        /**
         * Builds an unremembered controller that can navigate to graph, composable and dialog
         * destinations.
         */
        @JvmStatic
        fun newNavHostController(context: Context): NavHostController {
            val navController = NavHostController(context)
            val provider = navController.navigatorProvider
            // The graph navigator is given the provider itself so it can reach the other
            // navigators registered on the same provider.
            provider.addNavigator(ComposeNavGraphNavigator(provider))
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            navController.navigatorProvider.addNavigator(DialogNavigator())
            return navController
        }

        /**
         * Returns a copy that is two elements longer, with key and value inserted at index and
         * later elements shifted right. For example, [a, b] with index 1 gives [a, k, v, b]. The
         * index must lie between 0 and array.size.
         */
        @JvmStatic
        fun insertPairAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(array.size + 2)
            // Copies the elements before index unchanged.
            array.copyInto(newArray, endIndex = index)
            // Copies the remaining elements two slots later, leaving index and index + 1 free for
            // the pair.
            array.copyInto(newArray, index + 2, index, array.size)
            newArray[index] = key
            newArray[index + 1] = value
            return newArray
        }

        /**
         * Returns a copy that is two elements shorter without the entries at index and index + 1.
         * For example, [k1, v1, k2, v2] with index 0 gives [k2, v2].
         */
        @JvmStatic
        fun removePairAt(index: Int, array: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 2, array.size)
            return newArray
        }

        /**
         * Returns a copy that is one element shorter without the entry at index. For example, [a,
         * b, c] with index 1 gives [a, c].
         */
        @JvmStatic
        fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        // Suspends until the active network has validated internet access.
        @JvmStatic
        suspend fun ConnectivityManager.awaitValidatedNetwork() {
            // Fast path: if the current network already has both capabilities, this returns
            // without registering any callback.
            val activeNetwork = activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = getNetworkCapabilities(activeNetwork)
                // A missing active network or missing capabilities falls through to the waiting
                // path below instead of failing.
                if (networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    return
                }
            }
            val manager = this
            // Otherwise it resumes once the default network reports both capabilities. first() then
            // cancels the flow, and awaitClose unregisters the callback. trySend never blocks the
            // callback thread.
            callbackFlow {
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            trySend(Unit)
                        }
                    }
                }
                manager.registerDefaultNetworkCallback(callback)
                awaitClose { manager.unregisterNetworkCallback(callback) }
            }.first()
        }

        /**
         * Picks an image in three steps. First it tries an exact profile match for the nearest of
         * three ratios. Then it takes the sized image whose width/height is closest to the
         * requested ratio, and finally the first image with a non-blank URL. It returns null only
         * when every URL is blank.
         */
        @JvmStatic
        fun selectImage(images: List<ImageVariant>, ratio: AspectRatio): ImageVariant? {
            val candidates = arrayOf(AspectRatio.RATIO_16_9, AspectRatio.RATIO_2_3, AspectRatio.RATIO_4_3)
            val closest = ratio.closestOf(candidates)
            // Any nearest ratio outside the three candidates is logged and skips the profile step,
            // going straight to the size comparison.
            val profile: String? = when (closest) {
                AspectRatio.RATIO_16_9 -> "kids_16_9"
                AspectRatio.RATIO_2_3 -> "kids_2_3"
                AspectRatio.RATIO_4_3 -> "kids_4_3"
                else -> {
                    Timber.d("Illegal state while matching aspect ratio. Invalid ratio " + closest.value)
                    null
                }
            }
            var image: ImageVariant? =
                if (profile == null) null else images.firstOrNull { it.profile == profile && !it.url.isBlank() }
            if (image == null) {
                // Only images with both dimensions and a URL compete. For a target of 1.5, a
                // 1600x900 image is 0.28 away and a 1200x900 image 0.17 away, so the 1200x900
                // image is chosen.
                image = images
                    .filter { it.height != null && it.width != null && !it.url.isBlank() }
                    .minByOrNull { abs(ratio.value - it.width!!.toFloat() / it.height!!) }
                if (image == null) {
                    return images.firstOrNull { !it.url.isBlank() }
                }
            }
            return image
        }

        /**
         * Throws ClassCastException naming the class unless plugin is an instance of it. A null
         * plugin is never an instance, so it always throws.
         */
        @JvmStatic
        fun requireInstance(kClass: KClass<*>, plugin: Plugin?) {
            if (!kClass.isInstance(plugin)) {
                throw ClassCastException("Value cannot be cast to " + kClass.qualifiedName)
            }
        }

        /**
         * Valid indices run from 0 to size - 1, so an empty list (size 0) rejects every index.
         */
        @JvmStatic
        fun checkElementInRange(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Unlike checkElementInRange, index may equal size, so appending at the end is allowed.
         */
        @JvmStatic
        fun checkInsertPosition(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order: (-1, 3, 10) gives IndexOutOfBoundsException, and (5, 3,
         * 10) gives IllegalArgumentException. Equal indices describe an empty range and pass.
         */
        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Finds the element type of a collection type by resolving its Collection supertype. For
         * example, List<String> gives String, and Object is the result when no type argument can
         * be found.
         */
        @JvmStatic
        fun collectionItemType(type: Type): Type {
            if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
                throw IllegalArgumentException()
            }
            val rawType = getRawClass(type)
            // Resolves Collection's generic supertype in the context of the given type, so type
            // variables of subclasses are replaced where the type binds them.
            var collectionType = Util.resolve(
                type,
                rawType,
                Util.getGenericSupertype(type, rawType, Collection::class.java)
            )
            // A wildcard result is narrowed to its first upper bound before its argument is read.
            if (collectionType is WildcardType) {
                collectionType = collectionType.upperBounds[0]
            }
            if (collectionType is ParameterizedType) {
                return collectionType.actualTypeArguments[0]
            }
            return Any::class.java
        }

        /**
         * Returns a new array of newLength that holds the leading elements of source, padded with
         * zeros. For example, [1, 2, 3] gives [1, 2] for length 2 and [1, 2, 3, 0, 0] for length
         * 5. A negative length throws IllegalArgumentException.
         */
        @JvmStatic
        fun resizeFloats(newLength: Int, source: FloatArray): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = min(newLength, length)
            val result = FloatArray(newLength)
            System.arraycopy(source, 0, result, 0, count)
            return result
        }

        // Splits SVG-style path data into command segments with their numeric arguments.
        @JvmStatic
        fun parsePathSegments(pathData: String): Array<PathSegment> {
            // Example: "M1,2L3-4z" gives M [1, 2], L [3, -4] and z with no values.
            val list = ArrayList<PathSegment>()
            var start = 0
            // start marks the first character of the current segment, and end scans forward from
            // just after it for the next command letter.
            var end = 1
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val c = pathData[end]
                    // The products are non-positive exactly when c lies between 'A' and 'Z' or
                    // between 'a' and 'z'. That stops the scan at any letter except e and E, which
                    // belong to exponents.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Whitespace around a segment is trimmed, and an all-blank stretch adds no
                // segment.
                val segment = pathData.substring(start, end).trim()
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    // z and Z close a path and take no numbers, so their values stay empty.
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // The segment length is an upper bound on how many numbers it can
                            // hold. The array is trimmed to the real count afterwards.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            var startPosition = 1
                            // Each pass reads one number starting at startPosition. Position 0 is
                            // the command letter, so scanning starts at 1.
                            while (startPosition < length) {
                                var isPrevExponent = false
                                var foundDot = false
                                var endOfNumber = false
                                var startsNewNumber = false
                                var current = startPosition
                                while (current < segment.length) {
                                    val c = segment[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    isPrevExponent = false
                                                    endOfNumber = true
                                                }

                                                '-' -> {
                                                    // A minus ends the current number and starts the
                                                    // next one, unless it is the first character of the
                                                    // number or follows an exponent. So "3-4" splits
                                                    // into 3 and -4, while "1e-5" stays one number.
                                                    if (current != startPosition && !isPrevExponent) {
                                                        isPrevExponent = false
                                                        endOfNumber = true
                                                        startsNewNumber = true
                                                    } else {
                                                        isPrevExponent = false
                                                    }
                                                }

                                                '.' -> {
                                                    // A second dot starts a new number, so "1.5.5"
                                                    // yields 1.5 and 0.5.
                                                    if (!foundDot) {
                                                        isPrevExponent = false
                                                        foundDot = true
                                                    } else {
                                                        isPrevExponent = false
                                                        endOfNumber = true
                                                        startsNewNumber = true
                                                    }
                                                }

                                                else -> isPrevExponent = false
                                            }
                                        } else {
                                            // Remembers that the previous character was an
                                            // exponent marker, so a following minus stays in this
                                            // number.
                                            isPrevExponent = true
                                        }
                                    } else {
                                        // A space ends the number, just as a comma does.
                                        isPrevExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    current++
                                }
                                // Empty stretches, such as those between consecutive separators,
                                // add no value.
                                if (startPosition < current) {
                                    results[count] = segment.substring(startPosition, current).toFloat()
                                    count++
                                }
                                // When a minus or dot started the new number, the next pass begins
                                // on that character so it stays part of the number. Otherwise the
                                // separator is skipped.
                                startPosition = if (startsNewNumber) current else current + 1
                            }
                            // Text that is not a number, such as "1..", leads to
                            // NumberFormatException and is rethrown as a RuntimeException naming
                            // the segment.
                            values = resizeFloats(count, results)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    list.add(PathSegment(segment[0], values))
                }
                // The next segment starts at the command letter that ended this one.
                start = end
                end++
            }
            // The loop stops before taking a final one-character command such as a trailing z, so
            // that command is added here with no values. An empty string adds nothing.
            if (end - start == 1 && start < pathData.length) {
                list.add(PathSegment(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        /** Font(resId, weight, style, variationSettings) with the design system's adapters: a resource font, loaded blocking. */
        @JvmStatic
        fun createTextLayout(resId: Int, weight: app.adapters.WeightValue, style: Int, settings: app.adapters.FontVariationSettings): androidx.compose.ui.text.font.Font =
            androidx.compose.ui.text.font.Font(resId, weight.fontWeight, androidx.compose.ui.text.font.FontStyle(style), variationSettings = settings.settings)

        /**
         * Only a StandardFormat adds its format to the builder; any other Format leaves the
         * builder unchanged.
         */
        @JvmStatic
        fun appendFormat(builder: FormatBuilder, format: Format) {
            if (format is StandardFormat) {
                builder.appendFormat(format.format)
            }
        }
    }

    /**
     * Receives the buffer already checked to start at position 0 and to be backed by an array at
     * offset 0, so its backing array can be indexed directly from 0.
     */
    abstract fun decode(inputBuffer: MetadataInputBuffer, buffer: ByteBuffer): Metadata?

    override fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
        // A buffer with null data throws NullPointerException here, before any check.
        val buffer = inputBuffer.data!!
        // Fails with IllegalArgumentException unless the buffer is at position 0 and is backed by
        // an array at offset 0, which the two-argument decode relies on.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decode(inputBuffer, buffer)
    }
}
