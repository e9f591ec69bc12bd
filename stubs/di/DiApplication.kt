// Stand-in for Koin's KoinApplication as the module-loading lambda receives it.
package di

typealias DiApplication = container.DependencyApplication
