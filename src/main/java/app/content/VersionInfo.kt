package app.content

/** The app's version facts; the build variant is the only one that differs between builds. */
class VersionInfo(val build: BuildVariant)
