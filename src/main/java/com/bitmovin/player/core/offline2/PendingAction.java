/*
 * Runnable that acts on the stored OfflineSession, calling primaryAction when type is 0 and
 * secondaryAction for any other value.
 */
package com.bitmovin.player.core.offline2;

public final class PendingAction implements Runnable {
    public final int type;
    public final OfflineSession offlineSession;

    public PendingAction(OfflineSession offlineSession, int type) {
        this.type = type;
        this.offlineSession = offlineSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OfflineSession.primaryAction(this.offlineSession);
                break;
            // Any type other than 0, negative values included, takes this branch.
            default:
                OfflineSession.secondaryAction(this.offlineSession);
                break;
        }
    }
}
