// Stand-in for the ads SDK's client store under a made-up name; the files only create and keep it.
package storage;

public class Store extends BaseStore {
}
