package at.orf.kids.core.config

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.convertValue

data class AppConfig(
    val configMap: Map<String, Any>,
) {
    /**
     * Converts the raw config map into [T], ignoring properties that [T] does not declare.
     */
    public inline fun <reified T : Any> toTypedConfig(): T {
        // A new mapper is built and configured on every call.
        val mapper = ObjectMapper()
        // The Kotlin module lets Jackson fill constructor parameters of Kotlin classes such as
        // data classes.
        mapper.registerModules(KotlinModule.Builder().build())
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        return mapper.convertValue(configMap)
    }
}
