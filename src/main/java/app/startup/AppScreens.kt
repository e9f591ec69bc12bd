/*
 * Renders one of five composable pieces chosen by index, casting the untyped payload to the type
 * that branch needs, so a payload of the wrong type fails with a ClassCastException during
 * composition. Index 0 is the activity root: it starts top-inset collection, creates the
 * navigation controller, stores it on the activity, and provides the coordinator and granularity
 * before composing MainScreenContent. The other branches show a version label that copies itself
 * when tapped, pass a player config on, draw a placeholder for an empty poster lane, or draw a
 * card for a poster lane entry.
 */
package app.startup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import app.components.PosterCard
import app.components.StatePlaceholder
import app.di2.AppNavigator
import app.insets.topInset
import app.lanes.EmptyState
import app.lanes.LaneEntry
import app.lanes.PosterEntry
import app.lanes.PosterLaneState
import app.navigation.LocalNavigationCoordinator
import app.navigation.NavigationCoordinator
import app.player.PlayerConfig
import app.settings.Granularity
import app.settings.LocalGranularity
import app.theme.LocalAppTypography
import at.orf.kids.MainActivity
import io.sentry.compose.SentryModifier.sentryTag
import org.koin.compose.koinInject

class AppScreens(
    private val payload: Any,
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val activity = payload as MainActivity
                val topInset = WindowInsets.statusBars.asPaddingValues().topInset()
                // Keyed on the inset, so a changed inset cancels the running collector and starts
                // a new one with the new value.
                LaunchedEffect(topInset) {
                    TopInsetCollector(activity, topInset.value).collectTopInset()
                }
                val navController = rememberNavController()
                // This is reassigned on every recomposition, but rememberNavController returns the
                // same instance each time, so the activity holds the controller that the navigator
                // below wraps.
                activity.navController = navController
                val navigator = remember { AppNavigator(navController) }
                val navigationCoordinator: NavigationCoordinator = koinInject()
                CompositionLocalProvider(
                    LocalNavigationCoordinator provides navigationCoordinator,
                    LocalGranularity provides Granularity.Coarse,
                ) {
                    // Index 1 wraps the app in its frame, which in turn composes index 0.
                    MainScreenContent(navigator, 1)()
                }
            }
            1 -> {
                val clipboard = LocalClipboardManager.current
                // The cast fails unless the payload is the version string.
                val version = payload as String
                Box(
                    modifier = Modifier.sentryTag("VersionIndicator")
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    val style = LocalAppTypography.current.caption
                    // Unbounded, so the ripple can spread past the edges of the text.
                    val indication = ripple(bounded = false)
                    // Remembered so the press state survives recomposition instead of being reset.
                    val interactionSource = remember { MutableInteractionSource() }
                    Text(
                        text = version,
                        modifier = Modifier.sentryTag("VersionIndicator").then(
                            Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = indication,
                                // Copies the shown version to the clipboard
                                onClick = { clipboard.setText(AnnotatedString(version)) },
                            )
                        ),
                        style = style,
                    )
                }
            }
            2 -> {
                // The cast fails unless the payload is a PlayerConfig.
                com.google.android.gms.internal.cast.m_2.c(
                    payload as PlayerConfig,
                    Modifier.sentryTag("VideoScreenRoute"),
                )
            }
            3 -> {
                val animated = payload as PosterLaneState
                // Only the empty state draws anything; every other lane state leaves this branch
                // blank.
                if (animated.state == EmptyState) {
                    StatePlaceholder(Modifier.sentryTag("<anonymous>"))
                }
            }
            else -> {
                val hit = payload as LaneEntry
                // Entries that are not poster entries render nothing.
                if (hit is PosterEntry) {
                    PosterCard(
                        hit.selected,
                        hit.poster,
                        Modifier.sentryTag("KidsPosterLaneItem"),
                    )
                }
            }
        }
    }
}
