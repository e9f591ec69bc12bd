// Adapter for the Compose runtime's Updater.set under a made-up name.
package app.runtime

typealias Updater = nodes.NodeSetter
