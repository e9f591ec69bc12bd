package trackingclient

import trackingparam.TrackingParam
import trackingsession.TrackingSession

/** A tracking session that can fire pixels. */
interface TrackingClient : TrackingSession {
    /** Requests url with the params' macros filled in. */
    suspend fun sendPixel(url: String, params: List<TrackingParam>)
}
