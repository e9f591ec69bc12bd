// Stand-in for the ads SDK's activity lifecycle listener under a made-up name.
package ads;

import android.app.Application;

public interface LifecycleListener extends Application.ActivityLifecycleCallbacks {
}
