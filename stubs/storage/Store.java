// Stand-in for the ads SDK's client store under a made-up name: the task its reads go through.
package storage;

public class Store extends BaseStore {
    public final StoreClient client = new StoreClient();
}
