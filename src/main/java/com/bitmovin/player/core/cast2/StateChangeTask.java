/*
 * Packs an attach or detach of a CastPlayerController's listeners into a Runnable so that it can
 * run later.
 */
package com.bitmovin.player.core.cast2;

public final class StateChangeTask implements Runnable {
    public final int mode;
    public final CastPlayerController session;

    public StateChangeTask(CastPlayerController castPlayerController, int mode) {
        this.mode = mode;
        this.session = castPlayerController;
    }

    @Override
    public final void run() {
        // Mode 0 detaches the listeners; every other mode, not only 1, attaches them.
        switch (this.mode) {
            case 0:
                this.session.detachListeners();
                return;
            default:
                this.session.attachListeners();
                return;
        }
    }
}
