// Adapter: Guava's UncheckedExecutionException under the ads SDK's obfuscated name.
package com.google.ads.interactivemedia.v3.internal;

import com.google.common.util.concurrent.UncheckedExecutionException;

public class azl extends UncheckedExecutionException {
    public azl(Throwable cause) {
        super(cause);
    }
}
