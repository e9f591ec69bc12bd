/*
 * Immutable value holding an int volume level and a mute flag, equal when both fields match.
 * copy$default fills in unmasked fields from an existing instance.
 */
package com.bitmovin.player.core.session;

import j.r_2;

public final class Volume {
    private final int value;

    private final boolean muted;

    public Volume(int value, boolean muted) {
        this.value = value;
        this.muted = muted;
    }

    public final Volume copy(int value, boolean muted) {
        return new Volume(value, muted);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Volume)) {
            return false;
        }
        Volume volume = (Volume) other;
        if (value != volume.value) {
            return false;
        }
        return muted == volume.muted;
    }

    public final boolean getMuted() {
        return muted;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, matching equals, so equal volumes hash the same.
        int hashCode = Integer.hashCode(value) * 31;
        return Boolean.hashCode(muted) + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Volume(value=");
        sb.append(value);
        sb.append(", isMuted=");
        // The flag is labelled isMuted in the output even though its getter is getMuted.
        return r_2.m(sb, muted, ')');
    }

    /**
     * Mask bit 1 keeps the old value and bit 2 keeps the old muted flag; for example,
     * copy$default(Volume(50, false), 0, true, 1, null) returns Volume(50, true).
     */
    public static Volume copy$default(Volume volume, int value, boolean muted, int mask, Object marker) {
        if ((mask & 1) != 0) {
            value = volume.value;
        }
        if ((mask & 2) != 0) {
            muted = volume.muted;
        }
        return volume.copy(value, muted);
    }
}
