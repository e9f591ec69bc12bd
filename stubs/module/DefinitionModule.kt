// Stand-in for Koin's Module under a made-up name.
package module

typealias DefinitionModule = org.koin.core.module.Module
