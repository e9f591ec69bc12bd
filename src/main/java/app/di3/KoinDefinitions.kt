/*
 * Holds Koin provider lambdas of the form (Scope, ParametersHolder) -> T; each pulls its
 * dependencies out of the given scope and builds or returns one instance, and none of them reads
 * its parameters. Providers depend on one another only through the scope: VersionInfo needs a
 * BuildVariant, the data source needs a ProtoStorage, and the five client factories need a
 * NetworkClient, an AppConfigService and a qualified KidsAppConfig, so each of those types must be
 * registered before the dependent one is resolved. The two collection serializer lambdas take a
 * KClass and type arguments instead of a scope.
 */
package app.di3

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.content.BuildVariant
import app.content.DefaultHolder
import app.content.VersionInfo
import app.coroutines.CoroutineType
import app.datastore.MigrationSpec
import app.datastore.ProtoStorage
import app.datastore.ProtoStore
import app.datastore.StorageFactory
import app.defaults.Defaults
import app.factory.DefaultFactory
import app.filter.DeferredValueProvider
import app.image.ContextSource
import app.image.LoaderBuilder
import app.imageloader.BuilderAction
import app.imageloader.EmptyProvider
import app.imageloader.Loader
import app.imageloader.Sources
import app.interceptors.Interceptor
import app.lookup.TypeLookup
import app.modules.TypeSerializers
import app.network.NetworkClient
import app.nullability.EllipsisMeasure
import app.policy.RetryPolicy
import app.serialization.SerializerLookup
import app.startup.StartupInitializer
import app.ui.kids.InstanceException
import app.util.immutable
import at.orf.kids.core.api.client.FrontpageClient
import at.orf.kids.core.api.client.ProfileClient
import at.orf.kids.core.api.client.ProfileGroupedClient
import at.orf.kids.core.api.client.SectionClient
import at.orf.kids.core.api.client.VideoClient
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.KidsAppConfig
import at.orf.kids.core.config.di.FallbackAppConfig
import at.orf.kids.core.storage.proto.FavoriteProfilesSerializer
import at.orf.kids.core.storage.proto.KidsProtoLocalStorageDataSource
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The five client providers differ only in the factory type and the client class passed last. Each
 * fetches KidsAppConfig with a TypeQualifier on FallbackAppConfig, so only a definition registered
 * under that qualifier satisfies it, not an unqualified one.
 */
val FrontpageClientProvider: (Scope, ParametersHolder) -> FrontpageClientFactory = { scope, _ ->
    FrontpageClientFactory(
        scope.get<NetworkClient>(),
        scope.get<AppConfigService>(),
        scope.get<KidsAppConfig>(TypeQualifier(FallbackAppConfig::class)),
        FrontpageClient::class.java,
    )
}

val ProfileClientProvider: (Scope, ParametersHolder) -> ProfileClientFactory = { scope, _ ->
    ProfileClientFactory(
        scope.get<NetworkClient>(),
        scope.get<AppConfigService>(),
        scope.get<KidsAppConfig>(TypeQualifier(FallbackAppConfig::class)),
        ProfileClient::class.java,
    )
}

val ProfileGroupedClientProvider: (Scope, ParametersHolder) -> ProfileGroupedClientFactory = { scope, _ ->
    ProfileGroupedClientFactory(
        scope.get<NetworkClient>(),
        scope.get<AppConfigService>(),
        scope.get<KidsAppConfig>(TypeQualifier(FallbackAppConfig::class)),
        ProfileGroupedClient::class.java,
    )
}

val SectionClientProvider: (Scope, ParametersHolder) -> SectionClientFactory = { scope, _ ->
    SectionClientFactory(
        scope.get<NetworkClient>(),
        scope.get<AppConfigService>(),
        scope.get<KidsAppConfig>(TypeQualifier(FallbackAppConfig::class)),
        SectionClient::class.java,
    )
}

val VideoClientProvider: (Scope, ParametersHolder) -> VideoClientFactory = { scope, _ ->
    VideoClientFactory(
        scope.get<NetworkClient>(),
        scope.get<AppConfigService>(),
        scope.get<KidsAppConfig>(TypeQualifier(FallbackAppConfig::class)),
        VideoClient::class.java,
    )
}

/**
 * Each call builds a new ProtoStore with its own IO-dispatched scope. The SupervisorJob keeps one
 * failing child job from cancelling the others, and nothing here cancels that scope.
 */
val FavoriteStorageProvider: (Scope, ParametersHolder) -> ProtoStore = { scope, _ ->
    val serializer = FavoriteProfilesSerializer
    val produceFile = DeferredValueProvider(scope, 2)
    val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // Store without any data migrations
    ProtoStore(
        StorageFactory(serializer, produceFile),
        listOf(MigrationSpec(emptyList<Any>(), null)),
        RetryPolicy(3),
        storeScope,
    )
}

/**
 * Wraps whatever ProtoStorage the scope resolves; resolution fails with a Koin error if no
 * ProtoStorage definition exists.
 */
val KidsProtoDataSourceProvider: (Scope, ParametersHolder) -> KidsProtoLocalStorageDataSource = { scope, _ ->
    KidsProtoLocalStorageDataSource(
        scope.get<ProtoStorage>()
    )
}

/**
 * Looks up one serializer per type argument, then builds the collection serializer for clazz. The
 * !! throws NullPointerException if that lookup yields null. The ?.let in the decoder below shows
 * that createCollectionSerializer can return null, which this lambda passes through as is.
 */
val CollectionSerializerProvider: (KClass<*>, List<*>) -> Any? = { clazz, types ->
    val serializers = SerializerLookup.serializersForTypeArguments(TypeSerializers.Empty, types, true)!!
    SerializerLookup.createCollectionSerializer(clazz, serializers, TypeLookup(0, types))
}

// Same lookup as above, with the result wrapped as nullable
val CollectionMapDecoder: (KClass<*>, List<*>) -> Any? = { clazz, types ->
    val serializers = SerializerLookup.serializersForTypeArguments(TypeSerializers.Empty, types, true)!!
    SerializerLookup.createCollectionSerializer(clazz, serializers, TypeLookup(1, types))
        ?.let { serializer -> EllipsisMeasure.nullable(serializer) }
}

/**
 * Always returns BuildVariant.Release, so VersionInfoProvider receives Release whenever this
 * definition is the registered BuildVariant.
 */
val BuildVariantProvider: (Scope, ParametersHolder) -> BuildVariant = { _, _ ->
    BuildVariant.Release
}
val VersionInfoProvider: (Scope, ParametersHolder) -> VersionInfo = { scope, _ ->
    VersionInfo(scope.get<BuildVariant>())
}

/**
 * Only the interceptor list gets an entry, a single Interceptor; the other four component lists
 * stay empty. The lazy values built from builder entries 0 and 1 are not evaluated here, only
 * handed to Loader.
 */
val ImageLoaderProvider: (Scope, ParametersHolder) -> Loader = { scope, _ ->
    val builder = LoaderBuilder(scope.androidContext())
    val interceptors = ArrayList<Any>()
    val urlMatchers = ArrayList<Any>()
    val imageRequestListeners = ArrayList<Any>()
    val imageClientProviders = ArrayList<Any>()
    val memoryCacheKeyMappers = ArrayList<Any>()
    interceptors.add(Interceptor())
    builder.sources = Sources(
        interceptors.immutable(),
        urlMatchers.immutable(),
        imageRequestListeners.immutable(),
        imageClientProviders.immutable(),
        memoryCacheKeyMappers.immutable(),
    )
    builder.resourceProvider = lazyOf(scope.get<ContextSource>())
    val first = lazy(BuilderAction(builder, 0))
    val second = lazy(BuilderAction(builder, 1))
    val resourceProvider = builder.resourceProvider ?: lazy(EmptyProvider)
    // Falls back to empty component lists when none were set
    val sources = builder.sources ?: run {
        // A single empty list instance fills all five slots.
        val empty = emptyList<Any>()
        Sources(empty, empty, empty, empty, empty)
    }
    Loader(
        builder.applicationContext,
        builder.cache,
        first,
        second,
        resourceProvider,
        sources,
        builder.settings,
    )
}

/**
 * Returns the Defaults object itself, so every resolution yields that same instance.
 */
val DefaultsProvider: (Scope, ParametersHolder) -> Defaults = { _, _ ->
    Defaults
}

/**
 * Any exception while resolving Application is replaced by InstanceException, which carries a hint
 * about androidContext() and drops the original cause.
 */
val ConnectivityManagerProvider: (Scope, ParametersHolder) -> ConnectivityManager = { scope, _ ->
    val app: Context = try {
        scope.get<Application>()
    } catch (e: Exception) {
        throw InstanceException(
            "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
            1
        )
    }
    app.getSystemService(ConnectivityManager::class.java)
}

/**
 * The first argument is resolved under the name built from CoroutineType.DefaultCoroutine. The
 * second and fourth are unqualified lookups whose types come from StartupInitializer's constructor
 * parameters.
 */
val StartupInitializerProvider: (Scope, ParametersHolder) -> StartupInitializer = { scope, _ ->
    val qualifier = named(CoroutineType.DefaultCoroutine)
    StartupInitializer(
        scope.get(qualifier),
        scope.get(),
        scope.androidContext(),
        scope.get()
    )
}

/**
 * Hands Koin the existing AppConfigService.instance instead of creating one, so Koin users and
 * direct users of instance share the same object.
 */
internal val AppConfigServiceProvider: (Scope, ParametersHolder) -> AppConfigService = { _, _ ->
    AppConfigService.instance
}

/**
 * Each call creates a new DefaultFactory; how many instances exist depends on how the definition
 * is registered.
 */
val FactoryProvider: (Scope, ParametersHolder) -> DefaultFactory = { _, _ ->
    DefaultFactory()
}

/**
 * As above, each call creates a new DefaultHolder.
 */
val DefaultHolderProvider: (Scope, ParametersHolder) -> DefaultHolder = { _, _ ->
    DefaultHolder()
}
