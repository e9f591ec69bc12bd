// Stand-in for Guava's FuturesGetChecked validator holder under a made-up name.
package ads;

public final class Lock2 {
    public static final Lock2 instance = new Lock2();
}
