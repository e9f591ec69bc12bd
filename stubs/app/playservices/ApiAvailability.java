// Stand-in for Play services' GoogleApiAvailability under a made-up name: available only when the services package is installed.
package app.playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    /** 0 when the services are installed at minVersion or later, 1 when missing, 2 when too old. */
    public int checkCode(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // Never gives Play services' SERVICE_DISABLED or SERVICE_INVALID results.
            return info.versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
