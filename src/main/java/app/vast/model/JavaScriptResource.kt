package app.vast.model

/**
 * A verification script; browserOptional tells whether it can run outside a browser.
 */
data class JavaScriptResource(
    val apiFramework: String?,
    val browserOptional: Boolean?,
    val url: String
)
