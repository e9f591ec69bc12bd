package appmodule

// Start-up fills the app module through the module builder under this name.
typealias AppModuleDefinitions = app.di2.AppModuleInit
