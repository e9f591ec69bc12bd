// Stand-in for the player SDK's VAST macro helpers: the [NAME] pattern and the name of a match.
package macros

object MacroRegex {
    @JvmField
    val PATTERN = Regex("\\[([A-Z_]+)]|%5B([A-Z_]+)%5D")
}

object MacroNameMapper : (MatchResult) -> String {
    /** The mapper itself, for Kotlin callers that name it as Java does. */
    val INSTANCE: MacroNameMapper get() = this

    override fun invoke(match: MatchResult): String = match.groupValues[1].ifEmpty { match.groupValues[2] }
}
