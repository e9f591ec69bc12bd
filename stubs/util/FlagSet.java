// Stand-in for the ads SDK's small state lock under a made-up name: the flags it was made with.
package util;

public final class FlagSet {
    public final int flags;

    public FlagSet(int flags) {
        this.flags = flags;
    }
}
