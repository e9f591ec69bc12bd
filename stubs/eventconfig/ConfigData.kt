// Adapter: the measurement SDK's configuration data under the made-up `eventconfig` package the files use.
package eventconfig

typealias ConfigData = config.ConfigData
