// Stand-in for the video player SDK's internal registry of the player's sources: by id, and the active one.
package com.bitmovin.player.core.error;


public interface SourceProvider {
    /** The source of this id; null when there is none. */
    InternalSource getSource(String sourceId);

    /** The player's current source, for callers that need one: the active one. */
    default InternalSource getSource() { return activeSource(); }

    /** The player's current source; null when there is none. */
    default InternalSource getSourceOrNull() { return getActiveSource(); }

    /** The active source; null when none is active. */
    InternalSource getActiveSource();

    /** The active source, for callers that need one. */
    InternalSource activeSource();

    /** All sources, in the player's queue order. */
    java.util.List<InternalSource> getSources();

}
