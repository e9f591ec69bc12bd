// Stand-in for the analytics SDK's ad sample, the ad's details and the ad module record: plain values the ad tracker fills in.
package addata

class AdDetails {
    var clickThroughUrl: String? = null
    /** The ad's duration in ms, if known. */
    var duration: Long? = null
    /** The length in ms that positions in the ad are reckoned against (the duration, unless the ad says otherwise). */
    var info: Long? = null
}

class AdMediaInfo(val details: AdDetails = AdDetails()) {
    var playTime: Long? = null
    var elapsedTime: Long? = null
    var playPercentage: Int? = null
    var clicks: Long? = null
    var clickTime: Long? = null
    var clickPosition: Int? = null
}

class AdModuleInfo {
    var version: String? = null
}
