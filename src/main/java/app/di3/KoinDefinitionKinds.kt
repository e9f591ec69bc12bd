/*
 * Sends one Function2 to a definition body chosen by number, casting its two untyped arguments to
 * the pair of types that body takes.
 */
package app.di3

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definition bodies of KoinDefinitions.kt as one Function2; [kind] counts them in the order
 * the file declares them. Kinds 7 and 8 take (KClass, type arguments), all others
 * (Scope, ParametersHolder).
 */
class KoinDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 7 and 8 are handled first because their arguments are a KClass and a list of type
        // arguments; casting those to Scope would fail.
        if (kind == 7 || kind == 8) {
            val body = if (kind == 7) CollectionSerializerProvider else CollectionMapDecoder
            return body(p1 as KClass<*>, p2 as List<*>)
        }
        // Kinds 7 and 8 never reach this when. Every kind outside 0 to 16 lands in the last
        // branch, so an unknown kind gets DefaultHolderProvider instead of an error.
        val body: (Scope, ParametersHolder) -> Any? = when (kind) {
            0 -> FrontpageClientProvider
            1 -> ProfileClientProvider
            2 -> ProfileGroupedClientProvider
            3 -> SectionClientProvider
            4 -> VideoClientProvider
            5 -> FavoriteStorageProvider
            6 -> KidsProtoDataSourceProvider
            9 -> BuildVariantProvider
            10 -> VersionInfoProvider
            11 -> ImageLoaderProvider
            12 -> DefaultsProvider
            13 -> ConnectivityManagerProvider
            14 -> StartupInitializerProvider
            15 -> AppConfigServiceProvider
            16 -> FactoryProvider
            else -> DefaultHolderProvider
        }
        // Arguments of the wrong type fail here with a ClassCastException, not when the object is
        // constructed.
        return body(p1 as Scope, p2 as ParametersHolder)
    }
}
