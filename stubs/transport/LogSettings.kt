// Adapter: the analytics SDK's log settings (stubs/logconfig) under the made-up name the files use.
package transport

typealias LogSettings = logconfig.LogSettings
