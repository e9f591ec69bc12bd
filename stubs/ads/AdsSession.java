// Stand-in for the ads SDK's service session under a made-up name; no ad service is bound on this device, so its handle stays null.
package ads;

import android.content.Context;

public class AdsSession {
    public final Context context;
    public ServiceHandle handle;

    public AdsSession(Context context) {
        this.context = context;
    }

    /** Binds the service if it can; there is none to bind here. */
    public void ensureInit() {
    }
}
