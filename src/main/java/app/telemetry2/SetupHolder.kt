package app.telemetry2

import sdk.Setup

/**
 * [Setup] instance for dependency injection in [MultiIdentifierBuilder].
 */
internal class SetupHolder(
    val setup: Setup,
)
