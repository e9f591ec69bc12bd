// Stand-in for the ads SDK's store base under a made-up name; the files only create one.
package storage;

public class BaseStore {
}
