package at.orf.kids.core.config

import U8.O_2
import U8.x_2
import U8.y_2

/**
 * AppConfigService calls getAppConfig without arguments, so additionalHeaders stays empty there.
 */
internal interface AppConfigClient {
    /**
     * Loads the app config and returns it as a JSON map.
     */
    @y_2(
        "Accept: application/json"
    )
    @O_2("GET")
    fun getAppConfig(
        @x_2 additionalHeaders: Map<String, String> = mapOf()
    ): Map<String, Any>
}
