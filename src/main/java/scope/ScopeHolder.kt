package scope

// KidsApplication builds the start-up dependencies under this name.
typealias ScopeHolder = deps.StartupDependencies
