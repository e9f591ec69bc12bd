// Stand-in for the type of a composition local under a made-up name (see registry.RegistryHost); it carries nothing.
package runtime

/**
 * Holds no default factory or value, unlike a Compose composition local.
 */
class ProvidedRegistry
