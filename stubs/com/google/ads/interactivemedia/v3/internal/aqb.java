// Stand-in for the ads SDK's URL-resolution exception under its obfuscated name.
package com.google.ads.interactivemedia.v3.internal;

public class aqb extends Exception {
    public aqb(String message) {
        super(message);
    }
}
