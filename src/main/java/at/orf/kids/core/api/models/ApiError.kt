package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class is used when backend returns exceptions.
 */
data class ApiError(

    @param:JsonProperty("type") @get:JsonProperty("type") val type: String,

    @param:JsonProperty("message") @get:JsonProperty("message") val message: String,

    @param:JsonProperty("stackTrace") @get:JsonProperty("stackTrace") val stackTrace: String? = null,

    @param:JsonProperty("data") @get:JsonProperty("data") val data: List<String>? = null
)
