package app.dispatch

// Lookups name the dispatcher qualifiers under this package; the bindings use app.qualifiers.
typealias DispatcherType = app.qualifiers.DispatcherType
