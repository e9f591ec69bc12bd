package app.analytics

// The view models' page-view tracker: ZensusTracker, or the start-up queue in front of it.
typealias Tracker = app.queue.CategoryTracker
