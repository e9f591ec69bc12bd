// Stand-in for the ads SDK's merged store listener under a made-up name: its owner, its kind and a flag word.
package listeners;

public final class Listener {
    public final Object owner;
    public final int kind;
    public final int flags;

    public Listener(Object owner, int kind, int flags) {
        this.owner = owner;
        this.kind = kind;
        this.flags = flags;
    }
}
