// Stand-in for Koin's InstanceRegistry under a made-up name.
package registry

typealias InstanceRegistry = org.koin.core.registry.InstanceRegistry
