// Stand-in for the ad SDK's VAST document loader under its obfuscated name: loads and parses the document at a URL.
package io.sentry.internal.debugmeta

/** [load] yields outcome.Success with the parsed document, or outcome.Failure. */
class c_2(private val load: suspend (String) -> Any) {
    suspend fun l(url: String): Any = load(url)
}
