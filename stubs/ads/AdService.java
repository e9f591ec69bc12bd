// Stand-in for the ads SDK's bound ad-service interface under a made-up name.
package ads;

import android.os.RemoteException;

public interface AdService {
    Object fetchInfo(RequestParams params, Object extra) throws RemoteException;

    boolean shouldResolve(RequestParams params) throws RemoteException;
}
