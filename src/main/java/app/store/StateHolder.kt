package app.store

/**
 * A remembered value together with the saver that stores it.
 */
class StateHolder(
    var settings: Settings2,
    var value: Any?
)
