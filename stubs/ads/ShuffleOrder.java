// Stand-in for media3's DefaultShuffleOrder under a made-up name: the order and each index's place in it.
package ads;

public final class ShuffleOrder {
    public final Object shuffledIndices;
    public final Object inverseIndices;

    public ShuffleOrder(int[] shuffled) {
        int[] inverse = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            inverse[shuffled[i]] = i;
        }
        this.shuffledIndices = shuffled;
        this.inverseIndices = inverse;
    }
}
