// Adapter for the Compose runtime's Composer under a made-up package.
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
