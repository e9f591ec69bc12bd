// Stand-in for Guava's multiset Count under a made-up name.
package ads;

public final class MutableInteger {
    public int value;

    public MutableInteger(int value) {
        this.value = value;
    }
}
