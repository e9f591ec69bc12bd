package app.settings

import app.queue.CategoryTracker

/**
 * The screen tracker the view models are built with; the network module binds it as
 * AnalyticsTracker. It reports to the start-up queue, which feeds the tracker made from the
 * loaded config.
 */
class SettingsStore(private val queue: CategoryTracker) : CategoryTracker by queue
