/*
 * Three routing modes for analytics events. Inserting a constant between the existing ones would
 * change routing for every constant after it.
 */
package app.telemetry

/**
 * How [AnalyticsReporter] routes events; it switches on the ordinal, so the order matters:
 * Authenticated sends directly, Unauthenticated stores and uploads, Disabled drops.
 */
enum class AuthState {
    Authenticated,
    Unauthenticated,
    Disabled,
}
