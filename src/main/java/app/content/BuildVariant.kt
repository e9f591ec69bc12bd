/*
 * Three build kinds; Release returns RELEASE itself, giving the same value under a second
 * spelling.
 */
package app.content

/** Which kind of build runs; it decides how the version is shown. */
enum class BuildVariant {
    RELEASE,
    BETA,
    DEVELOPMENT,
    ;

    companion object {
        // The dependency definitions name the release build this way.
        val Release get() = RELEASE
    }
}
