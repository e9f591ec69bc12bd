package trackingparam

/** A macro filled into a tracking URL: its key, its values and where it may be used. */
typealias TrackingParam = app.events2.CustomEvent

/** Where a macro may be used. */
typealias ParamKind = app.events2.MacroContext
