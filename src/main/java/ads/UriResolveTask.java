/*
 * Kind 0 expects an AdsSession holder and a UrlSource source, and any other kind expects a
 * PayloadLoader holder and a RequestFlagsBuilder source; call() casts them accordingly. Both
 * branches swallow their listed failures and return the best available value.
 */
package ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.ads.interactivemedia.v3.internal.aqb;
import com.google.ads.interactivemedia.v3.internal.bqw;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Either resolves a URL through the ad service or merges a loaded payload into a builder,
 * depending on {@code kind}.
 */
public final class UriResolveTask implements Callable {
    public final int kind;
    public final Object holder;
    public final Object source;

    /**
     * Nothing checks that selector matches the classes of owner and target; a mismatch fails at
     * the cast in call().
     */
    public UriResolveTask(int selector, Object owner, Object target) {
        this.kind = selector;
        this.holder = owner;
        this.source = target;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                AdsSession session = (AdsSession) this.holder;
                String str = ((UrlSource) this.source).url;
                // ensureInit runs before the handle is read, and it runs even when the URL is
                // null.
                session.ensureInit();
                if (str != null) {
                    try {
                        Uri parse = Uri.parse(str);
                        ServiceHandle handle = session.handle;
                        // The URL is replaced only when a handle exists and the service asks for
                        // resolution; otherwise, or when a caught exception occurs, the original
                        // string, possibly null, is returned.
                        if (handle != null && ((AdService) handle.service).shouldResolve(new RequestParams(parse))) {
                            str = session.handle.resolve(session.context, parse).toString();
                        }
                    } catch (aqb | RemoteException | IllegalStateException unused) {
                    }
                }
                return str;
            default:
                Future future = ((PayloadLoader) this.holder).future;
                // Waits for the loader's future; its failure propagates as ExecutionException or
                // InterruptedException, and a null future skips the wait.
                if (future != null) {
                    future.get();
                }
                Payload payload = ((PayloadLoader) this.holder).payload;
                if (payload != null) {
                    try {
                        RequestFlagsBuilder builder = (RequestFlagsBuilder) this.source;
                        // Locking the builder keeps merges from several tasks into the same
                        // builder from interleaving.
                        synchronized (builder) {
                            byte[] bytes = payload.getBytes();
                            // A parse failure or NullPointerException during the merge is
                            // swallowed, and the task still returns null.
                            builder.mergeFrom(bytes, bytes.length, ParseContext.EMPTY);
                        }
                    } catch (bqw | NullPointerException unused2) {
                    }
                }
                return null;
        }
    }
}
