// Stand-in for one of Tink's key-format serialization sets under a made-up name: its four entries.
package ads;

public final class ParameterSets {
    public static final Object FIRST = new Object();
    public static final Object SECOND = new Object();
    public static final Object THIRD = new Object();
    public static final Object FOURTH = new Object();

    private ParameterSets() {
    }
}
