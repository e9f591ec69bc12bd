/*
 * Turns the untyped map held by an AppConfig into a typed KidsAppConfig, while JvmName fixes the
 * Java-visible class that holds this extension.
 */
@file:JvmName("KidsAppConfigKt")

package at.orf.kids.core.config

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import timber.log.Timber

/**
 * Maps the generic config map onto a [KidsAppConfig] via ObjectMapper's convertValue(),
 * returning [fallbackConfig] when that fails.
 */
fun AppConfig.toKidsAppConfig(fallbackConfig: KidsAppConfig): KidsAppConfig {
    try {
        // Unknown keys are ignored, so extra entries in the map don't break parsing, but missing
        // or wrong-typed required values still throw.
        val om = ObjectMapper()
            .registerModule(KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        return om.convertValue(configMap, KidsAppConfig::class.java)
    } catch (e: Exception) {
        // The whole map is logged so the failing entry can be identified.
        Timber.e(e, "Error while parsing KidsAppConfig from map data: ${configMap.map { "${it.key}: ${it.value}" }.joinToString(", ")}")
    }
    return fallbackConfig
}
