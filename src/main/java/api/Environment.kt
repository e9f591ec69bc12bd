package api

/**
 * A TV API environment. "{version}" in the URL template stands for the API version.
 */
enum class Environment(val urlTemplate: String) {
    STAGING("https://api-staging.tvthek.orf.at/{version}/"),
}
