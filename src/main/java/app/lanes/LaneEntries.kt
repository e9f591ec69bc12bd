package app.lanes

import at.orf.kids.core.api.models.ProfileInfo

/** What a poster lane shows while it animates between its states. */
class PosterLaneState(val state: Any)

/** The lane has nothing to show. */
object EmptyState

/** One slot of a lane. */
sealed interface LaneEntry

/** A profile's poster; the selected one is drawn highlighted. */
class PosterEntry(val selected: Boolean, val poster: ProfileInfo) : LaneEntry
