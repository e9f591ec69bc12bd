// Stand-in for Play services' sign-in coordinator under a made-up name: the sign-in callback binder that hands responses to its handler's thread.
package client;

import android.os.Handler;

import app.ipc.RemoteCallStub;

import signin.HeaderPattern;

public abstract class CallbackHost extends RemoteCallStub {
    public final Handler handler;

    protected CallbackHost(Handler handler) {
        this.handler = handler;
    }

    /** A sign-in finished with [response]; runs on the handler's thread. */
    public abstract void onSignInComplete(HeaderPattern response);
}
