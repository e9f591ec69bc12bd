// Adapter for Kotlin's regex match result and its matcher-backed implementation under their obfuscated names.
package ab

typealias e_2 = MatchResult

interface g_2 : MatchResult {
    /** groupValues */
    fun a(): List<String> = groupValues
}
