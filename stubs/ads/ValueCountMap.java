// Stand-in for Guava's AbstractMapBasedMultiset/Multimap under a made-up name: the backing map and the total count.
package ads;

import java.util.Map;

public class ValueCountMap<E> {
    public Map map;
    public int totalCount;

    public ValueCountMap(Map map) {
        this.map = map;
    }
}
