/*
 * Serves many dependency definitions and small helper lambdas from one function object, with the
 * kind picking the branch. Definition kinds cast the first argument to a Scope, resolve their
 * dependencies from it and construct the result; kinds 0, 2 and 3 also read a call-time value from
 * ParametersHolder. The remaining kinds are two-argument helpers: saver lambdas, context folds,
 * favourite-status mappers, thread-local counters, casts and identity. Any kind not matched from 0
 * to 28, negative ones included, builds the API client in the else branch.
 */
package app.di

import android.net.ConnectivityManager
import app.api.ApiBuilder
import app.appconfig.KidsAppConfigService
import app.cache.CacheHelper
import app.calls.CallFactory
import app.favorites.ConsentChecker
import app.favorites.ConnectivityHolder as FrontpageClientProvider
import app.favorites.FavoriteProfilesSource as ProfileClientProvider
import app.favorites.NetworkConfig2 as ProfileGroupedClientProvider
import app.favorites.NetworkStateHolder as SectionClientProvider
import app.favorites.NetworkMonitorHolder as VideoClientProvider
import app.config.FirstPageConfig
import app.content.KidsAppSettings
import app.content.Profile2
import app.content.ProfileInfo2
import app.content.ProfileWithFavoriteStatus
import app.content.VersionInfo
import app.content.Video2
import app.content.VideoWithFavoriteStatus
import app.context.Context
import app.context.ContextElement
import app.context.Contexts
import app.coroutines.CoroutineScopes
import app.coroutines.Dispatchers
import app.coroutines.PosterVariant
import app.coroutines.ThreadLocalElement
import app.dispatch.DispatcherType
import app.filter.SearchViewModel
import app.http.ClientFactory
import app.http.HttpClient
import app.adapters.MultiAdapter
import app.network.NetworkSettings
import app.parameters.ParametersHolder
import app.profile.ProfileViewModel
import app.profiles.ProfileCache
import app.qualifier.TypeQualifier
import app.reflect.ClassNames
import app.remoteconfig.ContentRepository
import app.remoteconfig.EpisodeUseCase
import app.remoteconfig.HeadlineUseCase
import app.remoteconfig.PageUseCase
import app.remoteconfig.ProfileUseCase
import app.saveable.SaverScope
import app.scoping.Scope
import app.scoping.get
import app.scrolling.ScrollPosition
import app.season.SeasonViewModel
import app.settings.ConsentApi
import app.settings.PageConfig
import app.threads.ThreadState
import app.usecase.GetEpisodeUseCase
import app.usecase.GetProfileUseCase
import app.usecase.GetProfilesWithFavoriteStatusUseCase
import app.usecase.HeaderPattern
import app.usecase.LoadSeasonUseCase
import app.values.TaggedValue
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.KidsAppConfig
import at.orf.kids.core.config.di.FallbackAppConfig
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import org.koin.core.error.DefinitionParameterException

class ModuleDefinitions(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Definitions receive (Scope, ParametersHolder); savers receive (SaverScope, Pair)
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The character is optional: it stays null when no Char parameter was supplied,
                // and the view model receives that null.
                val character = params.getOrNull(Char::class) as Char?
                val profilesUseCase = scope.get(
                    null,
                    GetProfilesWithFavoriteStatusUseCase::class,
                    null
                ) as GetProfilesWithFavoriteStatusUseCase
                val firstPageConfig = scope.get(null, FirstPageConfig::class, null) as FirstPageConfig
                val pageConfig = scope.get(null, PageConfig::class, null) as PageConfig
                SearchViewModel(character, profilesUseCase, firstPageConfig, pageConfig)
            }

            1 -> {
                // Only checks that the first argument is a SaverScope. The saved value is the
                // current state of the scroll position held in the pair's first element.
                p1 as SaverScope
                val pair = p2 as Pair<*, *>
                (pair.first as ScrollPosition).state.current()
            }

            2 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Unlike kind 0, this id is required: a missing String parameter throws
                // DefinitionParameterException naming the full String class.
                val expandedItemId = parameters.getOrNull(String::class) as String?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${ClassNames.fullName(String::class)}'"
                    )
                val getProfile = scope.get(null, GetProfileUseCase::class, null) as GetProfileUseCase
                val getEpisodeUseCase = scope.get(null, GetEpisodeUseCase::class, null) as GetEpisodeUseCase
                val firstPageConfig = scope.get(null, FirstPageConfig::class, null) as FirstPageConfig
                val pageConfig = scope.get(null, PageConfig::class, null) as PageConfig
                ProfileViewModel(expandedItemId, getProfile, getEpisodeUseCase, firstPageConfig, pageConfig)
            }

            3 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Same required-parameter rule as kind 2: without a String parameter, no
                // dependency is resolved and the exception is thrown.
                val expandedItemId = parameters.getOrNull(String::class) as String?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${ClassNames.fullName(String::class)}'"
                    )
                val loadSeasonUseCase = scope.get(null, LoadSeasonUseCase::class, null) as LoadSeasonUseCase
                val firstPageConfig = scope.get(null, FirstPageConfig::class, null) as FirstPageConfig
                val pageConfig = scope.get(null, PageConfig::class, null) as PageConfig
                SeasonViewModel(expandedItemId, loadSeasonUseCase, firstPageConfig, pageConfig)
            }

            4 -> {
                // Kinds 4 and 5 ignore both arguments and return the shared default and io
                // dispatchers.
                Dispatchers.default
            }

            5 -> {
                Dispatchers.io
            }

            6 -> {
                val scope = p1 as Scope
                // Resolves the dispatcher registered under the qualifier built from
                // DispatcherType.Default. The scope then combines that dispatcher with a new job,
                // so each call yields a scope with its own job.
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Default)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                CoroutineScopes.scopeOf(Contexts.plusContext(CoroutineScopes.newJob(), dispatcher))
            }

            // Identical to kind 1.
            7 -> {
                p1 as SaverScope
                val pair = p2 as Pair<*, *>
                (pair.first as ScrollPosition).state.current()
            }

            8 -> {
                val scope = p1 as Scope
                // Kinds 8 to 13 all resolve the dispatcher under the qualifier built from
                // DispatcherType.Io. They differ in which other dependencies they fetch and in
                // constructor argument order, so a new entry must match its target's parameter
                // order.
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Io)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                val connectivityManager = scope.get(null, ConnectivityManager::class, null) as ConnectivityManager
                val cacheHelper = scope.get(null, CacheHelper::class, null) as CacheHelper
                FrontpageClientProvider(connectivityManager, dispatcher, cacheHelper)
            }

            9 -> {
                val scope = p1 as Scope
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Io)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                val cacheHelper = scope.get(null, CacheHelper::class, null) as CacheHelper
                val connectivityManager = scope.get(null, ConnectivityManager::class, null) as ConnectivityManager
                ProfileGroupedClientProvider(connectivityManager, dispatcher, cacheHelper)
            }

            10 -> {
                val scope = p1 as Scope
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Io)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                val profileCache = scope.get(null, ProfileCache::class, null) as ProfileCache
                // The dispatcher comes first here, and this provider takes a ProfileCache instead
                // of a connectivity manager and cache helper.
                ProfileClientProvider(dispatcher, profileCache)
            }

            11 -> {
                val scope = p1 as Scope
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Io)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                val cacheHelper = scope.get(null, CacheHelper::class, null) as CacheHelper
                val connectivityManager = scope.get(null, ConnectivityManager::class, null) as ConnectivityManager
                SectionClientProvider(connectivityManager, dispatcher, cacheHelper)
            }

            12 -> {
                val scope = p1 as Scope
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Io)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                val cacheHelper = scope.get(null, CacheHelper::class, null) as CacheHelper
                val connectivityManager = scope.get(null, ConnectivityManager::class, null) as ConnectivityManager
                VideoClientProvider(connectivityManager, dispatcher, cacheHelper)
            }

            13 -> {
                val scope = p1 as Scope
                val qualifier = io.sentry.config.a_2.A0(DispatcherType.Io)
                val dispatcher = scope.get(null, PosterVariant::class, qualifier) as PosterVariant
                val connectivityManager = scope.get(null, ConnectivityManager::class, null) as ConnectivityManager
                val versionInfo = scope.get(null, VersionInfo::class, null) as VersionInfo
                val consentApi = scope.get(null, ConsentApi::class, null) as ConsentApi
                ConsentChecker(dispatcher, connectivityManager, versionInfo, consentApi)
            }

            // Kind 14 casts to Boolean, kinds 15 and 16 fold a context element into a context with
            // plus, and kind 17 returns its first argument unchanged.
            14 -> p1 as Boolean
            15 -> (p1 as Context).plus(p2 as ContextElement)
            16 -> (p1 as Context).plus(p2 as ContextElement)
            17 -> p1

            18 -> {
                // Wraps both arguments with the fixed tag 1.
                TaggedValue(1, p1, p2)
            }

            19 -> {
                val video = p1 as Video2
                val favoriteProfileIds = p2 as List<*>
                // The video counts as favourite only when it has profile info with a non-null id
                // that appears in the list. Missing info or a null id gives false.
                VideoWithFavoriteStatus(
                    video,
                    video.profileInfo?.profileSophoraId?.let { id: String ->
                        favoriteProfileIds.contains(id)
                    } ?: false
                )
            }

            20 -> {
                val profiles = p1 as List<*>
                val favoriteIds = p2 as List<*>
                // Keeps the profiles whose id is in favoriteIds, in the original order. An element
                // that is not a ProfileInfo2 throws ClassCastException.
                profiles.filter { (it as ProfileInfo2).profileSophoraId in favoriteIds }
            }

            21 -> {
                val sections = p1 as List<*>
                val appSettings = p2 as KidsAppSettings
                HeaderPattern(sections, appSettings)
            }

            22 -> {
                val profile = p1 as Profile2
                val favoriteProfileIds = p2 as List<*>
                // Unlike kind 19, the id here is read directly from the profile, with no null
                // fallback.
                ProfileWithFavoriteStatus(profile, profile.sophoraId in favoriteProfileIds)
            }

            23 -> p1 as Int + 1
            // Counts thread-local elements. A count of 0 returns the element itself, an Int n
            // returns n + 1, and a non-Int first argument is treated as 1 and gives 2. When p2 is
            // not a ThreadLocalElement, p1 is returned untouched.
            24 -> if (p2 is ThreadLocalElement) (p1 as? Int ?: 1).let { if (it == 0) p2 else it + 1 } else p1
            // Returns the first argument if it is non-null, otherwise p2 if it is a
            // ThreadLocalElement, otherwise null. A non-null p1 of another type throws.
            25 -> (p1 as ThreadLocalElement?) ?: (p2 as? ThreadLocalElement)
            26 -> p1 as ThreadState
            27 -> {
                val scope = p1 as Scope
                val service = scope.get(null, AppConfigService::class, null) as AppConfigService
                // The config is resolved under the FallbackAppConfig type qualifier, not as an
                // unqualified KidsAppConfig.
                val fallbackQualifier = TypeQualifier(FallbackAppConfig::class)
                val config = scope.get(null, KidsAppConfig::class, fallbackQualifier) as KidsAppConfig
                val contentRepository = scope.get(null, ContentRepository::class, null) as ContentRepository
                val headlineUseCase = scope.get(null, HeadlineUseCase::class, null) as HeadlineUseCase
                val pageUseCase = scope.get(null, PageUseCase::class, null) as PageUseCase
                val profileUseCase = scope.get(null, ProfileUseCase::class, null) as ProfileUseCase
                val episodeUseCase = scope.get(null, EpisodeUseCase::class, null) as EpisodeUseCase
                val connectivityManager = scope.get(null, ConnectivityManager::class, null) as ConnectivityManager
                KidsAppConfigService(
                    service,
                    config,
                    contentRepository,
                    headlineUseCase,
                    pageUseCase,
                    profileUseCase,
                    episodeUseCase,
                    connectivityManager
                )
            }

            28 -> {
                val scope = p1 as Scope
                // Each call builds a new ClientFactory, so every resolution of this definition
                // gets a client over its own factory.
                val factory = ClientFactory()
                scope.get(null, NetworkSettings::class, null) as NetworkSettings
                HttpClient(factory)
            }

            else -> {
                // Builds the API with a call factory that wraps the resolved HttpClient, passing
                // 15. The JSON mapper ignores unknown properties instead of failing on them and
                // registers JavaTimeModule for java.time types.
                val scope = p1 as Scope
                val builder = ApiBuilder()
                val httpClient = scope.get(null, HttpClient::class, null) as HttpClient
                builder.callFactory = CallFactory(httpClient, 15)
                val mapper = ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .registerModules(listOf(JavaTimeModule()))
                builder.converter = MultiAdapter(mapper)
                builder.delegate.build()
            }
        }
    }
}
