/*
 * Provides one callable that, depending on the constructor used, either builds a fixed set of
 * seven route destinations or registers dependency bindings on a module. The kind-0 path wraps
 * each screen's content with a0.a_2 and creates a j3.j_2 destination for a route class. It
 * attaches arguments and deep links, sets the four transition slots and passes the destination to
 * graph.e. The kind-1 path appends four included modules to module.f, then registers twelve
 * root-scope singleton bindings through S.c_2.f, keeping each returned factory in module.c when
 * module.a is set. Both paths return Unit.
 */
package app.di2

import S.W_2
import android.content.Context
import android.net.ConnectivityManager
import appstate.AppStateService
import appstate.AppStateStore
import appstate.AppStateTracker
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.AsyncAppConfig
import at.orf.kids.core.config.KidsAppConfig
import at.orf.kids.core.config.di.FallbackAppConfig
import configcache.ConfigCache
import configstore.ConfigStore
import content.ContentRepository
import dataflow.DataflowModule
import datetime.DateTimeModule
import definitions.InstanceDefinition
import dependencies.AppDependencies
import factories.SingletonFactory
import fc.*
import app.home.HomeNavigation
import app.home.HomeRouteDestination
import app.navigation.routes.RoutePaths
import i3.F_2
import i3.H_2
import lists.ListContent
import navigation.AnimatedContent
import navigation.DestinationContent
import navigation.NavigationAction
import navigation.NavigationHandler
import networking.NetworkModule
import pages.PageContent
import routes.AnimatedRoute
import routes.ArgumentRoute
import routes.ContextRoute
import routes.HomeRoute
import routes.ListRoute
import routes.PageRoute
import routes.RouteArguments
import routes.SectionRoute
import screens.ScreenService
import storage.StorageModule
import transitions.RouteTransition

/**
 * Kind 0 builds the navigation graph, kind 1 fills the dependency module.
 */
class AppModuleInit private constructor(
    val kind: Int,
    val source: Any?,
    val config: Any?,
    val context: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind-0 constructor: the service is accepted but never stored. The controller goes to source,
     * the Android context to config and the W_2 state to context, so inside invoke these field
     * names do not describe what they hold.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(service: ScreenService, navController: H_2, context: Context, state: W_2) :
            this(0, navController, context, state)

    /**
     * Kind-1 constructor: source holds the dependencies, config the async configuration and
     * context the kids configuration. Each of these is later bound as a ready instance rather than
     * built by a factory.
     */
    constructor(dependencies: AppDependencies, asyncConfig: AsyncAppConfig, kidsConfig: KidsAppConfig) :
            this(1, dependencies, asyncConfig, kidsConfig)

    /**
     * p1 is the target to fill: an F_2 for kind 0 and an fc.a_2 for kind 1. A value of the wrong
     * type throws ClassCastException at the first cast, before any destination or binding is
     * created.
     */
    override fun invoke(p1: Any?): Any? {
        // Only 0 selects the graph path; every other value, including 1, falls through to the
        // module path.
        when (kind) {
            0 -> {
                val graph = p1 as F_2
                val navController = source as H_2
                // Each NavigationAction and NavigationHandler captures the same controller
                // together with its own number. Changing one of these numbers changes which
                // behaviour that screen receives.
                val imprintAction = NavigationAction(navController, 9)
                val privacyPolicyAction = NavigationAction(navController, 4)
                val appContext = config as Context
                // ContextContent kind 0 on the application context; the context route further down
                // uses the same context with kind 1.
                val privacySettingsLauncher = ContextContent(appContext, 0)
                val contactAction = NavigationAction(navController, 5)
                val testSettingsAction = NavigationAction(navController, 6)
                val homeHandler = NavigationHandler(navController, 5)
                val state = context as W_2
                val homeStateContent = StateContent(state, 0)
                // The value read here is discarded; the statement has effect only through any
                // initialization of HomeNavigation that the read triggers.
                HomeNavigation.defaults
                // Home arguments are gathered in a fixed order (path, then shared, then query) and
                // are passed to homeDestination.b in that same order.
                val homeArguments = buildList {
                    addAll(RouteArguments.homePathArguments)
                    addAll(RouteArguments.homeSharedArguments)
                    addAll(RouteArguments.homeQueryArguments)
                }
                // Four of these arguments are NavigationAction instances, so swapping two of them
                // still compiles but wires a screen to the wrong action.
                val homeContent = HomeRouteDestination(
                    imprintAction,
                    privacyPolicyAction,
                    privacySettingsLauncher,
                    contactAction,
                    testSettingsAction,
                    homeHandler,
                    homeStateContent,
                )
                val homeComposable = a0.a_2(homeContent, -1755059889, true)
                val provider = graph.g
                // Every destination below repeats this lookup on graph.g with the same class key
                // before building its j3.j_2.
                val homeNavigator = provider.b(j3.i_2::class) as j3.i_2
                val homeDestination = j3.j_2(homeNavigator, HomeRoute::class, homeComposable)
                for (argument in homeArguments) {
                    homeDestination.b(argument)
                }
                // Slots i, j, k and l are cleared here and for every route except the animated
                // one, which is the only route that sets them non-null.
                homeDestination.i = null
                homeDestination.j = null
                homeDestination.k = null
                homeDestination.l = null
                graph.e(homeDestination)

                val animatedAction = NavigationAction(navController, 7)
                // Home uses StateContent kind 0 on the same state; this destination uses kind 1.
                val animatedStateContent = StateContent(state, 1)
                val animatedArguments = RouteArguments.animatedRouteArguments
                val enterTransition = RouteTransition(11)
                val exitTransition = RouteTransition(12)
                val animatedInner = DestinationContent(5, animatedAction, animatedStateContent)
                val animatedInnerComposable = a0.a_2(animatedInner, 2096054025, true)
                // The inner content is wrapped twice: first by a0.a_2, then by AnimatedContent,
                // whose result is wrapped by a0.a_2 again.
                val animatedContent = AnimatedContent(animatedInnerComposable, 4)
                val animatedComposable = a0.a_2(animatedContent, -882020997, true)
                val animatedNavigator = provider.b(j3.i_2::class) as j3.i_2
                val animatedDestination = j3.j_2(animatedNavigator, AnimatedRoute::class, animatedComposable)
                for (argument in animatedArguments) {
                    animatedDestination.b(argument)
                }
                // Deep links are added after the arguments. Only the animated, argument and list
                // routes receive any, from videoRoute, showRoute and collectionRoute respectively.
                for (deepLink in RoutePaths.videoRoute) {
                    animatedDestination.deepLink(deepLink)
                }
                // Slots i and k share the single RouteTransition(11) instance, and slots j and l
                // share RouteTransition(12).
                animatedDestination.i = enterTransition
                animatedDestination.j = exitTransition
                animatedDestination.k = enterTransition
                animatedDestination.l = exitTransition
                graph.e(animatedDestination)

                val pageAction = NavigationAction(navController, 8)
                // The section route reuses PageContent with kind 0 and its own action; this page
                // route uses kind 1.
                val pageContent = PageContent(pageAction, 1)
                val pageComposable = a0.a_2(pageContent, -1649880377, true)
                val pageNavigator = provider.b(j3.i_2::class) as j3.i_2
                val pageDestination = j3.j_2(pageNavigator, PageRoute::class, pageComposable)
                pageDestination.i = null
                pageDestination.j = null
                pageDestination.k = null
                pageDestination.l = null
                graph.e(pageDestination)

                val contextAction = NavigationAction(navController, 10)
                val contextContent = ContextContent(appContext, 1)
                val contextInner = DestinationContent(3, contextAction, contextContent)
                val contextComposable = a0.a_2(contextInner, 1601785994, true)
                val contextNavigator = provider.b(j3.i_2::class) as j3.i_2
                val contextDestination = j3.j_2(contextNavigator, ContextRoute::class, contextComposable)
                contextDestination.i = null
                contextDestination.j = null
                contextDestination.k = null
                contextDestination.l = null
                graph.e(contextDestination)

                val sectionAction = NavigationAction(navController, 11)
                val sectionContent = PageContent(sectionAction, 0)
                val sectionComposable = a0.a_2(sectionContent, 761851120, true)
                val sectionNavigator = provider.b(j3.i_2::class) as j3.i_2
                val sectionDestination = j3.j_2(sectionNavigator, SectionRoute::class, sectionComposable)
                sectionDestination.i = null
                sectionDestination.j = null
                sectionDestination.k = null
                sectionDestination.l = null
                graph.e(sectionDestination)

                val argumentAction = NavigationAction(navController, 12)
                val argumentHandler = NavigationHandler(navController, 6)
                val argumentArguments = RouteArguments.argumentRouteArguments
                // DestinationContent kind 6 pairs an action with a handler, whereas the animated
                // and context routes pair an action with content.
                val argumentInner = DestinationContent(6, argumentAction, argumentHandler)
                val argumentComposable = a0.a_2(argumentInner, 1383816874, true)
                val argumentNavigator = provider.b(j3.i_2::class) as j3.i_2
                val argumentDestination = j3.j_2(argumentNavigator, ArgumentRoute::class, argumentComposable)
                for (argument in argumentArguments) {
                    argumentDestination.b(argument)
                }
                for (deepLink in RoutePaths.showRoute) {
                    argumentDestination.deepLink(deepLink)
                }
                argumentDestination.i = null
                argumentDestination.j = null
                argumentDestination.k = null
                argumentDestination.l = null
                graph.e(argumentDestination)

                val listArguments = RouteArguments.listRouteArguments
                val listAction = NavigationAction(navController, 13)
                val listFirstHandler = NavigationHandler(navController, 7)
                val listSecondHandler = NavigationHandler(navController, 8)
                // ListContent takes one action and two handlers, all built on the same controller
                // with different numbers, plus the flag 1.
                val listContent = ListContent(listAction, listFirstHandler, listSecondHandler, 1)
                val listComposable = a0.a_2(listContent, 130393267, true)
                val listNavigator = provider.b(j3.i_2::class) as j3.i_2
                val listDestination = j3.j_2(listNavigator, ListRoute::class, listComposable)
                for (argument in listArguments) {
                    listDestination.b(argument)
                }
                for (deepLink in RoutePaths.collectionRoute) {
                    listDestination.deepLink(deepLink)
                }
                listDestination.i = null
                listDestination.j = null
                listDestination.k = null
                listDestination.l = null
                graph.e(listDestination)

                // Reached after all seven destinations have been passed to graph.e; nothing about
                // them is returned.
                return Unit
            }
            else -> {
                // Module path: the included modules are appended to module.f before any binding in
                // this branch is registered.
                val module = p1 as fc.a_2
                val includedModules = arrayOf(
                    DateTimeModule.module,
                    NetworkModule.module,
                    StorageModule.module,
                    DataflowModule.module,
                )
                module.f.addAll(includedModules)

                val dependencies = source as AppDependencies
                // InstanceDefinition wraps an object that already exists, so this binding yields
                // the value supplied to the constructor instead of building a new one.
                val dependenciesDefinition = InstanceDefinition(dependencies, 1)
                // All twelve bindings in this branch use this singleton kind and the root scope
                // ic.a_2.c.
                val singleton = cc.c_2.Singleton
                val rootScope = ic.a_2.c
                // S.c_2.f receives the binding description and the module, and returns a factory.
                // That result is kept only when module.a is true.
                val dependenciesFactory = S.c_2.f(
                    cc.b_2(rootScope, AppDependencies::class, null, dependenciesDefinition, singleton),
                    module,
                )
                // module.a is read once and reused for every binding below. When it is false, no
                // factory from this branch is added to module.c.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c.add(dependenciesFactory)
                }

                val asyncConfig = config as AsyncAppConfig
                val asyncConfigDefinition = InstanceDefinition(asyncConfig, 2)
                val asyncConfigFactory = S.c_2.f(
                    cc.b_2(rootScope, AsyncAppConfig::class, null, asyncConfigDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(asyncConfigFactory)
                }

                // Each SingletonFactory carries only a number, which is its sole input. The
                // numbers 9 to 17 used here do not follow the registration order.
                val configStoreDefinition = SingletonFactory(14)
                val configStoreFactory = S.c_2.f(
                    cc.b_2(rootScope, ConfigStore::class, null, configStoreDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(configStoreFactory)
                }

                // The kids configuration is bound under the fallback qualifier.
                val fallbackQualifier = hc.c_2(FallbackAppConfig::class)
                // This is the only binding with a non-null qualifier; the other eleven pass null.
                val kidsConfig = context as KidsAppConfig
                val kidsConfigDefinition = InstanceDefinition(kidsConfig, 3)
                val kidsConfigFactory = S.c_2.f(
                    cc.b_2(rootScope, KidsAppConfig::class, fallbackQualifier, kidsConfigDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(kidsConfigFactory)
                }

                val configServiceDefinition = SingletonFactory(15)
                val configServiceFactory = S.c_2.f(
                    cc.b_2(rootScope, AppConfigService::class, null, configServiceDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(configServiceFactory)
                }

                val configCacheDefinition = SingletonFactory(16)
                val configCacheFactory = S.c_2.f(
                    cc.b_2(rootScope, ConfigCache::class, null, configCacheDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(configCacheFactory)
                }

                val stateServiceDefinition = SingletonFactory(17)
                val stateServiceFactory = S.c_2.f(
                    cc.b_2(rootScope, AppStateService::class, null, stateServiceDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(stateServiceFactory)
                }

                // The remaining bindings repeat the same three steps: build a definition, call
                // S.c_2.f, then add the result to module.c if createdAtStart is true.
                val stateStoreDefinition = SingletonFactory(9)
                val stateStoreFactory = S.c_2.f(
                    cc.b_2(rootScope, AppStateStore::class, null, stateStoreDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(stateStoreFactory)
                }

                val stateTrackerDefinition = SingletonFactory(10)
                val stateTrackerFactory = S.c_2.f(
                    cc.b_2(rootScope, AppStateTracker::class, null, stateTrackerDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(stateTrackerFactory)
                }

                val contentDefinition = SingletonFactory(11)
                val contentFactory = S.c_2.f(
                    cc.b_2(rootScope, ContentRepository::class, null, contentDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(contentFactory)
                }

                val screenServiceDefinition = SingletonFactory(12)
                val screenServiceFactory = S.c_2.f(
                    cc.b_2(rootScope, ScreenService::class, null, screenServiceDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(screenServiceFactory)
                }

                val connectivityDefinition = SingletonFactory(13)
                val connectivityFactory = S.c_2.f(
                    cc.b_2(rootScope, ConnectivityManager::class, null, connectivityDefinition, singleton),
                    module,
                )
                if (createdAtStart) {
                    module.c.add(connectivityFactory)
                }

                // Unit is returned once all twelve bindings have been passed to S.c_2.f.
                return Unit
            }
        }
    }
}
