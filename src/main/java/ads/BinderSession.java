/*
 * Concrete binder proxy that passes its binder, string and int unchanged to BinderProxyBase.
 */
package ads;

import android.os.IBinder;

import ipc.BinderProxyBase;

public final class BinderSession
extends BinderProxyBase {
    public BinderSession(IBinder iBinder, String string2, int n) {
        super(iBinder, string2, n);
    }
}
