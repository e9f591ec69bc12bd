// Adapter for the Compose runtime's ComposableLambda under a made-up name.
package app.lambda

typealias ComposableContent = androidx.compose.runtime.internal.ComposableLambda
