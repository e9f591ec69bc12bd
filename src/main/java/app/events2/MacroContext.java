/*
 * Lists the two places a macro can be substituted into.
 */
package app.events2;

/**
 * Where a macro is substituted: into a tracking pixel URL or into the VAST request URL.
 */
public enum MacroContext {
    TrackingPixel,
    VastRequestUrl
}
