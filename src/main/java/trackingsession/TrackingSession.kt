package trackingsession

/** An ad's tracking session. */
interface TrackingSession
