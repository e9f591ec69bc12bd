// Stand-in for Crashlytics' session settings under their obfuscated name: i is the most events kept per session.
package Va;

public final class p_2 {
    public final int i;

    public p_2(int maxEvents) {
        this.i = maxEvents;
    }
}
