// Adapter: protobuf-lite's InvalidProtocolBufferException under the ads SDK's obfuscated name, with its factories.
package com.google.ads.interactivemedia.v3.internal;

import com.google.protobuf.InvalidProtocolBufferException;

public class bqw extends InvalidProtocolBufferException {
    public bqw(String description) {
        super(description);
    }

    /** Invalid tag (zero). */
    public static bqw a() {
        return new bqw("Protocol message contained an invalid tag (zero).");
    }

    /** Malformed varint. */
    public static bqw c() {
        return new bqw("CodedInputStream encountered a malformed varint.");
    }

    /** Negative size. */
    public static bqw d() {
        return new bqw("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** Negative size, as the length check of a new input reports it. */
    public static bqw e() {
        return d();
    }

    /** Truncated message. */
    public static bqw f() {
        return new bqw("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
