package dependencies

// The app module binds the start-up dependencies under this name.
typealias AppDependencies = deps.StartupDependencies
