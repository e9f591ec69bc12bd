// Stand-in for Play services' merged runnable under a made-up name; kind 3 hands a sign-in response to its callback host.
package dispatch;

import client.CallbackHost;

import signin.HeaderPattern;

public final class PosterVariant implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public PosterVariant(int kind, Object target, Object value, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("No runnable of kind " + kind);
        }
        ((CallbackHost) target).onSignInComplete((HeaderPattern) value);
    }
}
