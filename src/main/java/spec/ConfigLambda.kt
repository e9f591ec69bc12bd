/*
 * ConfigLambda is one Function1 class whose kind picks among unrelated bodies: it builds a serial
 * descriptor for the JSON element variants, renders a map entry as key, colon and value, sets
 * fields on navigation options, pairs scroll states with delta providers, logs or passes on config
 * errors, and registers Koin definitions into modules. A caller creates an instance with a kind
 * and hands it to any API that takes a one-argument function. Each body casts p1 to the type it
 * expects, so an argument of the wrong type throws a ClassCastException. Some kinds build further
 * lambdas: kind 0 uses ProviderLambda kinds 0–4, and kinds 11 and 12 use ConfigLambda(13). A kind
 * with no branch returns Unit.
 */
package spec

import app.analytics.AnalyticsTracker
import app.consent.ConsentManager
import app.content.ContentEntry
import app.di.ModuleDefinitions
import app.di3.FrontpageClientFactory as FrontpageClientProvider
import app.di3.KoinDefinitions
import app.di3.ProfileClientFactory as ProfileClientProvider
import app.di3.ProfileGroupedClientFactory as ProfileGroupedClientProvider
import app.di3.SectionClientFactory as SectionClientProvider
import app.di3.VideoClientFactory as VideoClientProvider
import app.di3.clientModule
import app.favorites.ConnectivityHolder
import app.favorites.FavoriteProfilesSource
import app.favorites.NetworkConfig2
import app.favorites.NetworkMonitorHolder
import app.favorites.NetworkStateHolder
import app.features.FeatureDefinitions
import app.navigation.routes.Start
import app.pointer.wrapper.ScrollStateDeltaProvider
import app.qualifiers.DispatcherType
import app.qualifiers.ScopeType
import app.repositories.CatalogService
import app.repositories.LiveService
import app.repositories.PlaybackService
import app.repositories.ProfileRepository
import app.repositories.ProfileRepositoryImpl
import app.repositories.SearchRepository
import app.repositories.SearchRepositoryImpl
import app.repositories.VideoRepository
import app.repositories.VideoRepositoryImpl
import app.repositories.WatchHistoryRepository
import app.repositories.WatchHistoryRepositoryImpl
import app.shared.sharedModule
import app.storage.PreferencesStore
import at.orf.kids.core.config.AppConfigService
import i3.L_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import timber.log.Timber
import v.P_2
import v.T_2
import x.r0_2

/** Single-argument lambdas sharing one class; [kind] selects the body. */
open class ConfigLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns a value, with Unit for side-effect-only kinds, so any kind can stand in
     * for a function that returns a result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // The element order here matches ProviderLambda kinds 0–4, which supply each
                // element's descriptor, so changing the order on one side alone pairs names with
                // the wrong descriptors; the final false marks each element as required.
                builder.element("JsonPrimitive", Ab.r_2(ProviderLambda(0)), emptyList(), false)
                builder.element("JsonNull", Ab.r_2(ProviderLambda(1)), emptyList(), false)
                builder.element("JsonLiteral", Ab.r_2(ProviderLambda(2)), emptyList(), false)
                builder.element("JsonObject", Ab.r_2(ProviderLambda(3)), emptyList(), false)
                builder.element("JsonArray", Ab.r_2(ProviderLambda(4)), emptyList(), false)
                Unit
            }

            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                // The key goes through Bb.C_2.a and the value through its toString, so an entry of
                // "a" to the JSON number 1 gives what Bb.C_2.a writes for "a" followed by ":1".
                buildString {
                    Bb.C_2.a(this, key)
                    append(':')
                    append(value)
                }
            }

            // The value w.d_2.q(300, 0, null, 6) is built three times, and ConfigLambda(3) is
            // passed along as a function that always yields 50.
            2 -> u3.a_2.X(
                v.x_2.c(ConfigLambda(3), w.d_2.q(300, 0, null, 6)).a(v.x_2.a(w.d_2.q(300, 0, null, 6), 2)),
                v.x_2.b(w.d_2.q(300, 0, null, 6), 2)
            )

            // The argument is ignored.
            3 -> 50

            4 -> Unit
            // Changes the L_2 options passed in and returns nothing, so the caller keeps its own
            // reference to the result.
            5 -> {
                val options = p1 as L_2
                options.b = true
                options.f = Start.INSTANCE
                options.d = -1
                options.e = true
                Unit
            }

            6 -> {
                // The r0_2 built from the given Int is shared by both halves of the pair, so
                // changes seen through the adapter act on that same state.
                val scrollState = r0_2(p1 as Int)
                val scrollStateAdapter = ScrollStateDeltaProvider(scrollState)
                scrollState to scrollStateAdapter
            }

            7 -> p1 as String
            // Kotlin's uppercase() uses the invariant locale, so "title" becomes "TITLE" whatever
            // the device language is.
            8 -> (p1 as String).uppercase()
            9 -> {
                // The exception is logged and swallowed, and returning Unit lets the caller go on
                // without a config.
                Timber.e(p1 as Exception, "Error while initializing AppConfigService.")
                Unit
            }

            10 -> {
                val module = p1 as Module
                // The named qualifiers keep the two CoroutineDispatcher singles apart, so
                // consumers must ask for the same DispatcherType or ScopeType to get each one.
                module.single<CoroutineDispatcher>(named(DispatcherType.Io), definition = ModuleDefinitions(4))
                module.single<CoroutineDispatcher>(named(DispatcherType.Default), definition = ModuleDefinitions(5))
                module.single<CoroutineScope>(named(ScopeType.DefaultCoroutine), definition = ModuleDefinitions(6))
                Unit
            }

            11 -> v.x_2.c(ConfigLambda(13), w.d_2.p(400.0f, 1, X0.g_2(H7.n_2.c(1, 1))))
            12 -> {
                val spec = w.d_2.q(600, 0, null, 6)
                // ConfigLambda(13) returns its Int argument unchanged, so it is passed to v.c_2 as
                // an identity mapping.
                val slide = v.c_2(ConfigLambda(13))
                v.D_2(T_2(null, P_2(slide, spec), null, null, false, null, 61))
            }

            13 -> p1 as Int
            14 -> {
                // Same body as kind 6.
                val scrollState = r0_2(p1 as Int)
                val scrollStateAdapter = ScrollStateDeltaProvider(scrollState)
                scrollState to scrollStateAdapter
            }

            15 -> {
                val module = p1 as Module
                // Including clientModule and sharedModule loads their definitions together with
                // this module; each single below is built by the ModuleDefinitions or
                // FeatureDefinitions kind it is given.
                module.includes(clientModule)
                module.includes(sharedModule)
                module.single<FavoriteProfilesSource>(definition = ModuleDefinitions(10))
                module.single<NetworkConfig2>(definition = ModuleDefinitions(9))
                module.single<ConnectivityHolder>(definition = ModuleDefinitions(8))
                module.single<NetworkStateHolder>(definition = ModuleDefinitions(11))
                module.single<NetworkMonitorHolder>(definition = ModuleDefinitions(12))
                module.single<ConsentManager>(definition = ModuleDefinitions(13))
                module.single<AnalyticsTracker>(definition = FeatureDefinitions(2, 4))
                Unit
            }

            // Unlike kind 9, the exception goes to AppConfigService.ignoreError, and its return
            // value is passed back.
            16 -> AppConfigService.ignoreError(p1 as Exception)

            // Narrows a coroutine context element to a dispatcher, or null.
            17 -> p1 as? CoroutineDispatcher
            18 -> {
                val module = p1 as Module
                module.single<CatalogService>(definition = FeatureDefinitions(2, 5))
                module.single<LiveService>(definition = FeatureDefinitions(2, 6))
                // bind also registers each implementation under its repository interface, so
                // asking for either type gives the same single instance.
                module.single<VideoRepositoryImpl>(definition = FeatureDefinitions(2, 7)) bind VideoRepository::class
                module.single<SearchRepositoryImpl>(definition = FeatureDefinitions(2, 8)) bind SearchRepository::class
                module.single<PlaybackService>(definition = FeatureDefinitions(2, 9))
                module.single<ProfileRepositoryImpl>(definition = FeatureDefinitions(2, 10)) bind ProfileRepository::class
                module.single<WatchHistoryRepositoryImpl>(definition = FeatureDefinitions(2, 11)) bind WatchHistoryRepository::class
                Unit
            }

            19 -> {
                val module = p1 as Module
                // Kind 19 registers the HTTP-side singles: two built by ModuleDefinitions and five
                // client factories built by KoinDefinitions kinds 0–4.
                module.single<Db.B_2>(definition = ModuleDefinitions(28))
                module.single<U8.I_2>(definition = ModuleDefinitions(29))
                module.single<FrontpageClientProvider>(definition = KoinDefinitions(0))
                module.single<ProfileClientProvider>(definition = KoinDefinitions(1))
                module.single<ProfileGroupedClientProvider>(definition = KoinDefinitions(2))
                module.single<SectionClientProvider>(definition = KoinDefinitions(3))
                module.single<VideoClientProvider>(definition = KoinDefinitions(4))
                Unit
            }

            20 -> {
                val module = p1 as Module
                // Kind 20 registers J1.h_2 and PreferencesStore with KoinDefinitions kinds 5 and
                // 6.
                module.single<J1.h_2>(definition = KoinDefinitions(5))
                module.single<PreferencesStore>(definition = KoinDefinitions(6))
                Unit
            }

            // Kinds 4 and 21–23 do nothing, just like the else branch.
            21 -> Unit
            22 -> Unit
            23 -> Unit
            // Kinds 24 and 26 differ only in which D.x_2 member they pass.
            24 -> D.b_2(io.sentry.config.a_2.M(D.x_2.c))
            25 -> (p1 as ContentEntry).key
            26 -> D.b_2(io.sentry.config.a_2.M(D.x_2.b))
            27 -> {
                (p1 as K0.i_2).m(K0.r_2.h, Unit)
                Unit
            }

            28 -> {
                K0.t_2.h(p1 as K0.i_2)
                Unit
            }

            else -> Unit
        }
    }
}
