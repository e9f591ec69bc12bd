// Stand-in for the ads SDK's bound-service handle under a made-up name.
package ads;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import com.google.ads.interactivemedia.v3.internal.aqb;

public abstract class ServiceHandle {
    /** The bound service (an AdService). */
    public Object service;

    public abstract Uri resolve(Context context, Uri uri) throws RemoteException, aqb;
}
