// Stand-in for Play services' AdvertisingIdClient under a made-up name: there is no advertising id service to bind to.
package app.adclient;

import android.content.Context;

import app.adinfo.ResponseData;

import java.io.IOException;

public final class DataSource {
    private DataSource() {
    }

    public static ResponseData fetchAdInfo(Context context) throws IOException {
        // Always throws, where the real client can return an id.
        throw new IOException("No advertising id service on this device");
    }
}
