package app.content

/** Which kind of build runs; it decides how the version is shown. */
enum class BuildVariant {
    Release,
    Beta,
    Development,
}
