// Stand-in for the legacy measurement session's config listener: holds the debug switches refreshed when a config loads.
package app.consent;

public final class ConsentProvider {
    public Object debugFlags;
}
