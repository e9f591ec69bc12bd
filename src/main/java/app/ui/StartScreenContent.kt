/*
 * Picks the start screen's content from the UI state. Loading shows a loading view, ContentState
 * shows the body with its click handlers, UiState starts the reset task as an effect, and Failure
 * shows an error view with a retry action. Each handler and the task sit in remember, keyed on
 * their inputs, so recomposition reuses one instance until an input changes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.ContentActionLambda
import app.content.NavItemData
import app.di2.PreferencesLauncher
import app.filter.CallbackLambda
import app.filter.ContentActionHandler
import app.list.StartListSettings
import app.navigation.NavItemClickLambda
import app.start.StartScreenBody
import app.start.StartScreenLoadingContent
import io.sentry.compose.SentryModifier.sentryTag
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope

@Composable
fun StartScreenContent(
    viewModelState: StartUiState,
    scope: CoroutineScope,
    viewModel: StartViewModel,
    onContentAction: ContentActionHandler,
    onLiveTileClick: (NavItemData) -> Unit,
    onTabChanged: (NavItemData) -> Unit,
    onContact: () -> Unit,
    onImprint: () -> Unit,
    onPrivacySettings: PreferencesLauncher,
    onPrivacyInfo: () -> Unit,
    onTestSettings: () -> Unit,
    listSettings: StartListSettings,
    uiUtil: () -> Unit
) {

    // A state that matches none of these branches renders nothing.
    when (viewModelState) {
        is Loading -> StartScreenLoadingContent(Modifier.sentryTag("StartRoute"))
        is ContentState -> {
            // This handler is rebuilt only when the scope, the view model or one of the two
            // callbacks changes.
            val onItemClick = remember(scope, viewModel, onContentAction, onLiveTileClick) {
                NavItemClickLambda(scope, onContentAction, onLiveTileClick, viewModel, 1)
            }
            // These three wrappers each depend on a single callback, so only a new callback
            // rebuilds them.
            val onContentClick = remember(onContentAction) { ContentActionLambda(onContentAction, 1) }
            val onLiveClick = remember(onLiveTileClick) { CallbackLambda(3, onLiveTileClick) }
            val onTabClick = remember(onTabChanged) { CallbackLambda(4, onTabChanged) }
            // Each branch tags its root modifier with "StartRoute" for Sentry's Compose tagging.
            // The body gets isTrackingAvailable before the handlers and isOfflineAvailable after
            // them, in positional order.
            StartScreenBody(
                viewModelState.navItems,
                viewModelState.isTrackingAvailable,
                onItemClick,
                onContentClick,
                onLiveClick,
                onTabClick,
                onContact,
                onImprint,
                onPrivacySettings,
                onPrivacyInfo,
                onTestSettings,
                viewModelState.isOfflineAvailable,
                Modifier.sentryTag("StartRoute"),
                viewModelState.appVersionProvider,
                listSettings
            )
        }
        is UiState -> {
            val resetTask = remember(uiUtil, viewModel) { ResetStateTask(uiUtil, viewModel) }
            // viewModelState is the key and resetTask is the block. The task runs when this branch
            // enters composition and runs again only if the state changes, and it is cancelled
            // when the branch leaves.
            LaunchedEffect(viewModelState, resetTask)
        }
        is Failure -> {
            // A bound reference to refresh, remembered per view model, is used as the retry
            // action.
            val onRetry = remember(viewModel) { viewModel::refresh }
            a_2.I(viewModelState.error, onRetry, Modifier.sentryTag("StartRoute"))
        }
    }
}
