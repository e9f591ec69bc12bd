/*
 * Immutable key identifying a track by period, group and track index, with value equality so it
 * can be used in hashed collections; StateKeys.of builds it from a StreamKey.
 */
package com.bitmovin.player.core.offline2;

final class StateKey {

    private final int groupIndex;

    private final int periodIndex;

    private final int trackIndex;

    public StateKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StateKey(periodIndex=");
        sb.append(periodIndex);
        sb.append(", groupIndex=");
        sb.append(groupIndex);
        sb.append(", trackIndex=");
        return c1.a_2.k(sb, trackIndex, ')');
    }

    @Override
    public int hashCode() {
        // Mixes all three indexes, the group index through w.i_2.c, so that equal keys, which
        // equals compares field by field, always give equal hashes.
        return Integer.hashCode(trackIndex) + w.i_2.c(
                groupIndex,
                Integer.hashCode(periodIndex) * 31,
                31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof check, so equals(null) returns false.
        if (!(other instanceof StateKey)) {
            return false;
        }
        StateKey stateKey = (StateKey) other;
        if (periodIndex != stateKey.periodIndex) {
            return false;
        }
        if (groupIndex != stateKey.groupIndex) {
            return false;
        }
        return trackIndex == stateKey.trackIndex;
    }
}
