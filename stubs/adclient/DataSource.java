// Stand-in for Play services' AdvertisingIdClient under a made-up name; there are no Play services on this device.
package adclient;

import adinfo.ResponseData;
import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import java.io.IOException;

public final class DataSource {
    private DataSource() {
    }

    /**
     * Always throws, unlike Play services' AdvertisingIdClient, which answers when installed.
     */
    public static ResponseData getInfo(Context context) throws GooglePlayServicesNotAvailableException, IOException {
        // 1 is ConnectionResult.SERVICE_MISSING.
        throw new GooglePlayServicesNotAvailableException(1);
    }
}
