// Stand-in for Gson's TypeToken under a made-up name: the class it looks up, compared by that class.
package ads;

public final class LookupKey {
    public final Class lookupClass;

    public LookupKey(Class lookupClass) {
        this.lookupClass = lookupClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LookupKey && ((LookupKey) o).lookupClass == lookupClass;
    }

    @Override
    public int hashCode() {
        return lookupClass.hashCode();
    }
}
