// Adapter: the measurement SDK's deferred identifier, a Kotlin Lazy as helpers.LazyValues makes it, under a made-up name.
package source

typealias IdentifierSource = Lazy<Any>
