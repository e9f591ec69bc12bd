/*
 * Supplies the body of a navigation destination, choosing one of three layouts by index. Indexes 0
 * and 1 resolve a NavGraphSharedViewModel from the current scope, start a route effect keyed on it
 * and draw content as a ScreenLambda. Any other index builds a QueueViewModel from the current
 * ViewModelStoreOwner, reads its uiState as PlayerState and draws a player screen with retry,
 * error, padding and back handlers. Each branch caches its objects in the composer: a value read
 * from p.I() is rebuilt and passed to p.b0 only when its keys report a change or the read returns
 * the l.a sentinel, so unchanged inputs reuse earlier objects.
 */
package screens

import K9.n_2
import K9.p_2
import S.Q_2
import S.S0_2
import S.l
import androidx.compose.foundation.layout.FillElement
import androidx.lifecycle.b0_2
import androidx.lifecycle.h0_2
import content.ContentScreens
import i3.m_2
import nav.NavFunctions
import nav.NavLocals
import nav.Navigator
import navigation.NavLambda
import navigation.NoArgMethodRef
import navigation.ScreenLambda
import navigation.SingleArgMethodRef
import player.PlayerEffect
import player.PlayerState
import player.QueueViewModel
import routes.SecondRouteEffect
import shared.NavGraphSharedViewModel
import v.i_2
import x9.A_2

/**
 * content must match index: 0 and 1 cast it to ScreenLambda and every other index to NavLambda, so
 * a mismatch ends in a ClassCastException.
 */
class RouteContent(@JvmField val content: x9.e_2, @JvmField val index: Int) : p_2 {
    override fun invoke(
        animatedContentScope: Any,
        backStackEntry: Any,
        composer: Any,
        changed: Any,
    ): Any {
        when (index) {
            0 -> {
                val animatedContentScope = animatedContentScope as i_2
                val backStackEntry = backStackEntry as m_2
                val p = composer as S.p_2
                (changed as Number).toInt()
                // The three p.S calls and the one p.R call in this branch are each closed by one
                // of its four p.q(false) calls; keep them paired when changing the branch.
                p.S(414512006)
                val scope = Zb.b_2.a(p)
                p.S(1274527078)
                p.q(false)
                p.S(1274527144)
                // or does not short-circuit, so both p.f checks run on every pass even when the
                // first already reports a change.
                val scopeChanged = p.f(null) or p.f(scope)
                var sharedValue = p.I()
                val empty: Q_2 = l.a
                if (scopeChanged || sharedValue === empty) {
                    sharedValue = scope.a(null, NavGraphSharedViewModel::class, null)
                    p.b0(sharedValue)
                }
                p.q(false)
                p.q(false)
                val sharedViewModel = sharedValue as NavGraphSharedViewModel
                val unit = A_2.a
                p.R(859565504)
                val viewModelChanged = p.h(sharedViewModel)
                var effect = p.I()
                // The effect is rebuilt only for a new view model, so FirstRouteEffect is
                // constructed once per view model rather than on every pass.
                if (viewModelChanged || effect === empty) {
                    effect = FirstRouteEffect(sharedViewModel, null)
                    p.b0(effect)
                }
                val block = effect as n_2
                p.q(false)
                S.e_2.f(block, p, unit)
                ContentScreens.routeScreen(content as ScreenLambda, p, 0)
                return unit
            }
            1 -> {
                val animatedContentScope = animatedContentScope as i_2
                val backStackEntry = backStackEntry as m_2
                val p = composer as S.p_2
                (changed as Number).toInt()
                p.S(414512006)
                val scope = Zb.b_2.a(p)
                p.S(1274527078)
                p.q(false)
                p.S(1274527144)
                val scopeChanged = p.f(null) or p.f(scope)
                var sharedValue = p.I()
                val empty: Q_2 = l.a
                if (scopeChanged || sharedValue === empty) {
                    sharedValue = scope.a(null, NavGraphSharedViewModel::class, null)
                    p.b0(sharedValue)
                }
                p.q(false)
                p.q(false)
                val sharedViewModel = sharedValue as NavGraphSharedViewModel
                val unit = A_2.a
                p.R(971943541)
                val viewModelChanged = p.h(sharedViewModel)
                var effect = p.I()
                if (viewModelChanged || effect === empty) {
                    effect = SecondRouteEffect(sharedViewModel, null)
                    p.b0(effect)
                }
                val block = effect as n_2
                p.q(false)
                S.e_2.f(block, p, unit)
                io.sentry.config.a_2.P(content as ScreenLambda, p, 0)
                return unit
            }
            else -> {
                val animatedContentScope = animatedContentScope as i_2
                val backStackEntry = backStackEntry as m_2
                val p = composer as S.p_2
                (changed as Number).toInt()
                // This p.S is closed by the p.q(false) after the view model is built; each p.R
                // below is likewise closed by the next p.q(false).
                p.S(-1614864554)
                // Without a ViewModelStoreOwner in scope the route cannot build its view model and
                // fails with IllegalStateException.
                val owner: h0_2 = X1.b_2.a(p)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = P6.a_2.y(owner, p)
                val scope = Zb.b_2.a(p)
                val model: b0_2 = com.google.android.gms.internal.cast.m_2.E(
                    QueueViewModel::class,
                    owner.viewModelStore,
                    extras,
                    scope,
                    null
                )
                p.q(false)
                val viewModel = model as QueueViewModel
                val screenState: S0_2 = u3.a_2.r(viewModel.uiState, p)
                val unit = A_2.a
                p.R(-1804912159)
                val viewModelChanged = p.h(viewModel)
                var effect = p.I()
                val empty: Q_2 = l.a
                if (viewModelChanged || effect === empty) {
                    effect = PlayerEffect(viewModel, null)
                    p.b0(effect)
                }
                val block = effect as n_2
                p.q(false)
                S.e_2.f(block, p, unit)
                val navigator = p.k(NavLocals.LOCAL_NAVIGATOR) as Navigator
                // The state is read fresh on every pass and cast to PlayerState.
                val value = screenState.value as PlayerState
                p.R(-1804896524)
                val retryChanged = p.h(viewModel)
                var retryValue = p.I()
                if (retryChanged || retryValue === empty) {
                    // The bound refresh reference is rebuilt only when viewModel changes, so the
                    // retry callback keeps the same object while the view model stays the same.
                    retryValue = NoArgMethodRef(0, viewModel, QueueViewModel::class.java, "refresh", "refresh()V", 0, 4)
                    p.b0(retryValue)
                }
                val retry = retryValue as R9.g_2
                p.q(false)
                p.R(-1804894817)
                val errorChanged = p.h(viewModel)
                var errorValue = p.I()
                if (errorChanged || errorValue === empty) {
                    errorValue = SingleArgMethodRef(
                        1, viewModel, QueueViewModel::class.java, "onVideoPlayerError",
                        "onVideoPlayerError(Ljava/lang/Throwable;)V", 0, 3
                    )
                    p.b0(errorValue)
                }
                val onError = errorValue as R9.g_2
                p.q(false)
                val modifier = e0.i_2.h
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                p.R(-1804905590)
                var paddingValue = p.I()
                // Unlike the other slots this one has no key: NavFunctions(4) is made only on the
                // first pass, when the sentinel is read, and reused after that.
                if (paddingValue === empty) {
                    paddingValue = NavFunctions(4)
                    p.b0(paddingValue)
                }
                val padding = paddingValue as K9.a_2
                p.q(false)
                p.R(-1804902101)
                val navigatorChanged = p.h(navigator)
                val backContent = content as NavLambda
                // The back handler depends on both the navigator and the content, so a change in
                // either creates a new NavLambda(2, navigator, backContent).
                val backChanged = navigatorChanged or p.f(backContent)
                var backValue = p.I()
                if (backChanged || backValue === empty) {
                    backValue = NavLambda(2, navigator, backContent)
                    p.b0(backValue)
                }
                val onBack = backValue as K9.k
                p.q(false)
                // Arguments go in this order: padding, back, retry, error, state, modifier,
                // composer, flags; retry and onError are cast to the callable types expected here.
                com.google.android.gms.internal.cast.m_2.e(
                    padding,
                    onBack,
                    retry as K9.a_2,
                    onError as K9.k,
                    value,
                    io.sentry.compose.b_2.a(modifier, "<anonymous>").f(fill),
                    p,
                    196614
                )
                return unit
            }
        }
    }
}
