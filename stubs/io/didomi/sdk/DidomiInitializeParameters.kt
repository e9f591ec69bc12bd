// Stand-in for the consent SDK's initialization parameters.
package io.didomi.sdk

/**
 * The SDK's parameters also take settings such as a notice id; only these two are kept.
 */
data class DidomiInitializeParameters(
    val apiKey: String,
    val languageCode: String? = null,
)
