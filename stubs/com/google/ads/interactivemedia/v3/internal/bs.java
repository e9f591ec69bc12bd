// Stand-in for the ads SDK's checked parse exception under its obfuscated name.
package com.google.ads.interactivemedia.v3.internal;

public class bs extends Exception {
    public bs(String message) {
        super(message);
    }
}
