// Stand-in for mediarouter's global router: its parameters and route providers (Java, so that its fields read as the files expect).
package router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class GlobalRouter {
    public final Context context;
    public RouterParams routerParams;
    public final CallbackHandler callbackHandler = new CallbackHandler(Looper.getMainLooper());
    public TransferRouteProvider transferProvider;
    public final ArrayList<ProviderInfo> providers = new ArrayList<>();
    public Object transferDiscoveryRequest;
    public Object onPrepareTransferListener;
    public final RouterDispatcher dispatcher = new RouterDispatcher(new Handler(Looper.getMainLooper()), () -> { });

    public GlobalRouter(Context context) {
        this.context = context;
    }

    public static final class ProviderInfo {
        public final Object provider;
        public Object descriptor;

        ProviderInfo(Object provider) {
            this.provider = provider;
        }
    }

    public boolean isTransferEnabled() {
        return routerParams != null && routerParams.getSessionTransferEnabled();
    }

    public void addProvider(Object provider, boolean treatRouteDescriptorIdsAsUnique) {
        // Only records the provider and ignores treatRouteDescriptorIdsAsUnique, while mediarouter
        // also sets the provider's callback and discovery request and reads its descriptor.
        if (findProviderInfo(provider) == null) {
            providers.add(new ProviderInfo(provider));
        }
    }

    public ProviderInfo findProviderInfo(Object provider) {
        for (ProviderInfo info : providers) {
            if (info.provider == provider) {
                return info;
            }
        }
        return null;
    }

    public void updateProviderContents(ProviderInfo info, Object descriptor) {
        info.descriptor = descriptor;
    }

    /** Recomputes what to discover; with no callbacks registered there is nothing to scan for. */
    public void refreshDiscovery() {
    }
}
