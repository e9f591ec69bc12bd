// Stand-in for media3's Timeline.Window under a second made-up name.
package ads;

public final class Window extends ObjectFactory {
    public static final Object PLACEHOLDER_UID = new Object();

    public Object uid = PLACEHOLDER_UID;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
