// Stand-in for the ads SDK's module-cache version lookup under a made-up name: the app's version code, 0 where it can't be read.
package storage;

import ads.Reporter;
import android.content.Context;
import android.content.pm.PackageManager;

public final class Paths {
    private Paths() {
    }

    public static int resolve(Context context, Reporter reporter) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
