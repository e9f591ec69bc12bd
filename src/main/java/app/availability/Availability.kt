package app.availability

/** Whether the network can be used; the start screen's name for it. */
typealias Availability = app.connectivity.NetworkStatus
