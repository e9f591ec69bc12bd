// Stand-in for the video player SDK's track role values: the DASH role scheme's values.
package com.bitmovin.player.core.quality

enum class TrackRoleValues(val value: String) {
    Main("main"),
    Alternate("alternate"),
    Supplementary("supplementary"),
    Commentary("commentary"),
    Dub("dub"),
    Emergency("emergency"),
    Caption("caption"),
    Subtitle("subtitle"),
    Sign("sign"),
    Description("description"),
    ForcedSubtitle("forced-subtitle"),
}
