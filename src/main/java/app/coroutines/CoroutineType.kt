package app.coroutines

// Lookups name the scope qualifier under this package; the binding uses app.qualifiers.
typealias CoroutineType = app.qualifiers.ScopeType
