// Stand-in for Play services' version constants under a made-up name.
package app.playservices;

public final class ApiVersions {
    /** GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE. */
    public static final int MIN_VERSION = 12451000;

    private ApiVersions() {
    }
}
