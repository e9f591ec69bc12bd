/*
 * Embeds a TaldeLorPlayerView in Compose and keeps its fullscreen state in step with the
 * activity's requested orientation, which can be driven by the player's fullscreen toggle or by
 * the physical device angle. VideoPlayer builds the player and shares four state holders with
 * PlayerViewFactory and with a collector that applies orientation while the lifecycle is resumed.
 * toggleFullScreen records a user request. PlayerConfigEffect feeds sensor readings that may
 * switch fullscreen on or off. On disposal the orientation is reset to a size-dependent default,
 * and each new source is loaded in its own effect.
 */
package app.video2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.design.LocalWindowSizeClass
import app.design.WindowSizeClass
import app.format.ColorFormat
import app.taldelor.TaldeLorPlayerView
import app.player.FullscreenBackHandler
import app.player.PictureInPictureModeEffect
import app.theme.LocalAppTheme
import app.util.findActivity
import at.orf.videoplayer.config.TaldeLorConfig
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * A conflated channel keeps only the latest unread value, so send never suspends and repeated
 * sends collapse into one.
 */
val playerEvents = Channel<Unit>(Channel.CONFLATED)

@Composable
fun PlayerConfigEffect(
    context: Context,
    onOrientationChange: (Int) -> Unit
) {
    // Reports device orientation changes while this effect is in the composition
    DisposableEffect(Unit) {
        // The listener reports degrees from 0 to 359, or ORIENTATION_UNKNOWN when the device is
        // too flat to tell.
        val listener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                onOrientationChange(orientation)
            }
        }
        listener.enable()
        // Disabling on dispose stops sensor callbacks once the player leaves the composition.
        onDispose { listener.disable() }
    }
}


@SuppressLint("InternalInsetResource", "DiscouragedApi", "SourceLockedOrientationActivity")
@Composable
fun VideoPlayer(
    source: VideoSource,
    onPlayerClose: () -> Unit,
    onFullScreenChange: (Boolean) -> Unit,
    onVideoPlayerError: (Throwable) -> Unit,
    isFullscreenEnabled: Boolean,
    modifier: Modifier,
    colors: Colors? = Colors(
        LocalAppTheme.current.colors.primary,
        LocalAppTheme.current.colors.primary
    )
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val isFullscreen = remember { mutableStateOf(false) }
    // Re-queried on every recomposition, but the result only reaches the player when the
    // remembered block below reruns.
    val isGooglePlayServicesAvailable =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    // Changing the context, the fullscreen flag or the colours builds a new player view.
    val player = remember(context, isFullscreenEnabled, colors) {
        // Colors are handed to the player as CSS variables
        val customColors = colors?.let {
            buildMap {
                for (variable in ColorVariable.entries) {
                    // Stripping and re-adding the prefix gives exactly one leading "--", so
                    // "--primary" and "primary" both become "--primary".
                    val key = "--" + variable.cssName.removePrefix("--")
                    val color = when (variable) {
                        ColorVariable.Primary -> it.primary
                        ColorVariable.Accent -> it.accent
                    }
                    // Components are clamped to 0..1 and scaled to 0..255, for example a red of
                    // 0.5 gives 127.5, which rounds to 128. Alpha stays fractional.
                    put(
                        key,
                        "rgba(%d, %d, %d, %s)".format(
                            (color.red.coerceIn(0f, 1f) * 255f).roundToInt(),
                            (color.green.coerceIn(0f, 1f) * 255f).roundToInt(),
                            (color.blue.coerceIn(0f, 1f) * 255f).roundToInt(),
                            ColorFormat.decimalFormat.format(color.alpha)
                        )
                    )
                }
            }
        } ?: emptyMap()

        val videoConfig = TaldeLorConfig(
            isLive = source == LiveVideo,
            cssVariables = customColors
        )

        TaldeLorPlayerView(
            context.findActivity(),
            videoConfig,
            isGooglePlayServicesAvailable,
            { message: String -> Timber.tag("TaldeLorPlayer").w(message) },
            { error: Throwable ->
                onFullScreenChange(false)
                // The fullscreen callback is reported as false before the error is passed on.
                onVideoPlayerError(error)
            }
        )
    }

    // Raised when the sensor path has already set orientation and fullscreen, so the next
    // toggleFullScreen call is skipped and the flag is cleared.
    val isOrientationSet = remember { mutableStateOf(false) }
    // Only after a user toggle may the collector apply requestedOrientation.
    val isPlayerTriggered = remember { mutableStateOf(false) }
    // null means the user toggle owns orientation. UNSPECIFIED is the initial value, which the
    // collector ignores. Any other value is a sensor reading.
    val orientationOverrideState = remember { mutableStateOf<Int?>(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val requestedOrientation = remember { mutableStateOf<Int?>(null) }

    fun toggleFullScreen(value: Boolean) {
        isFullscreen.value = value
        onFullScreenChange(value)

        val requestedOrientationValue = if (value) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // This consumes the flag that the sensor path raises before it calls setFullScreen, so a
        // sensor-driven switch does not issue a second orientation request.
        if (isOrientationSet.value) {
            Timber.d("Skipping setting orientation since it is already set.")
            isOrientationSet.value = false
        } else {
            Timber.d("Setting orientation: User clicked on fullscreen toggle button.")
            isPlayerTriggered.value = true
            // Clearing the override hands control to requestedOrientation until the next sensor
            // reading writes a value again.
            orientationOverrideState.value = null
            requestedOrientation.value = requestedOrientationValue
        }
    }

    // Applies orientation changes to the activity while the lifecycle is resumed
    LaunchedEffect(context, lifecycle) {
        val activity = context.findActivity()
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // snapshotFlow emits only when the pair changes, so identical repeated sensor readings
            // do nothing.
            snapshotFlow { orientationOverrideState.value to requestedOrientation.value }
                .collect { (orientationOverride, requested) ->
                    if (orientationOverride == null) {
                        if (isPlayerTriggered.value && requested != null) {
                            activity.requestedOrientation = requested
                        }
                    } else if (orientationOverride != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                        // Example: a reading of 270 degrees maps to LANDSCAPE and then to
                        // SENSOR_LANDSCAPE. If the activity is in SENSOR_PORTRAIT, it turns and
                        // the player goes fullscreen.
                        val normalizedOrientation = normalizeOrientation(orientationOverride)
                        // Comparing normalised values means tilting from one landscape side to the
                        // other changes nothing.
                        if (normalizedOrientation != null && normalizedOrientation != activity.requestedOrientation) {
                            // The flag is set before setFullScreen so the following
                            // toggleFullScreen call sees it.
                            isOrientationSet.value = true
                            activity.requestedOrientation = normalizedOrientation
                            player.setFullScreen(normalizedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                        }
                    }
                }
        }
    }

    // Small windows fall back to portrait when the player leaves the composition
    val defaultOrientation = rememberUpdatedState(
        if (LocalWindowSizeClass.current == WindowSizeClass.ExtraSmall) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    )

    DisposableEffect(context) {
        onDispose {
            context.findActivity().requestedOrientation = defaultOrientation.value
        }
    }

    // Back exits fullscreen only while fullscreen is on.
    FullscreenBackHandler(isFullscreen.value) {
        player.exitFullScreen(context)
    }

    PlayerConfigEffect(
        context = context,
        onOrientationChange = { orientation ->
            val mappedOrientation = when (orientation) {
                // Upside-down readings (135 to 224 degrees) and unknown readings map to null.
                // Readings from 315 to 44 degrees count as portrait.
                OrientationEventListener.ORIENTATION_UNKNOWN -> null
                in 45 until 135 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                in 135 until 225 -> null
                in 225 until 315 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            if (mappedOrientation != null) {
                // A null mapping leaves the last override in place.
                orientationOverrideState.value = mappedOrientation
            }
        }
    )

    PictureInPictureModeEffect { info ->
        player.onPictureInPictureModeChanged(info.isInPictureInPictureMode)
    }

    AndroidView(
        factory = PlayerViewFactory(
            player, { toggleFullScreen(isFullscreen.value) }, { onPlayerClose() }, requestedOrientation,
            isPlayerTriggered, isFullscreen, isOrientationSet, orientationOverrideState
        ),
        modifier = modifier,
        onRelease = { it.release() },
        update = { it.setLifecycleOwner(lifecycleOwner) }
    )

    LaunchedEffect(source) {
        // A new source restarts this effect, which cancels the coroutine running the previous
        // load.
        VideoSourceCoroutine(source, player).load()
    }
}

/**
 * Folds both landscape sides into SENSOR_LANDSCAPE and both portrait forms into SENSOR_PORTRAIT.
 * Other values, including null, pass through unchanged.
 */
fun normalizeOrientation(orientation: Int?): Int? {
    return when (orientation) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        else -> orientation
    }
}
