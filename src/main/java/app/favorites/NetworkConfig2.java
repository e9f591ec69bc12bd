/*
 * Immutable grouping of a ConnectivityManager, a w_2 value and a ContentRepository, each assigned
 * once by the constructor.
 */
package app.favorites;

import android.net.ConnectivityManager;

import cb.w_2;

import content.ContentRepository;

public final class NetworkConfig2 {
    public final w_2 scope;
    public final ContentRepository settings;
    public final ConnectivityManager connectivityManager;

    public NetworkConfig2(ConnectivityManager connectivityManager, w_2 scope, ContentRepository settings) {
        this.scope = scope;
        this.settings = settings;
        this.connectivityManager = connectivityManager;
    }
}
