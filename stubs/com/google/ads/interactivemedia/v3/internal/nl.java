// Stand-in for media3's CryptoConfig under the ads SDK's obfuscated name.
package com.google.ads.interactivemedia.v3.internal;

public interface nl {
}
