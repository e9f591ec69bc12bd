/*
 * Bundles the client configuration it is given with an empty item list, created at capacity zero,
 * and a newly built store, all fixed once constructed.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;

import storage.BaseStore;
import storage.Store;

public final class ClientState {
    public final ClientConfig config;
    public final ArrayList items;
    public final Store store;

    public ClientState(Context context, ClientConfig clientConfig, ClientOptions clientOptions) {
        this.config = clientConfig;
        this.items = new ArrayList(0);
        new BaseStore();
        this.store = new Store();
    }
}
