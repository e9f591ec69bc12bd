// Adapter: the measurement SDK's event settings (its IOMB config's EventConfig) under the made-up `eventconfig` name the files use.
package eventconfig

typealias EventConfig = de.infonline.lib.iomb.measurements.iomb.config.a_2.EventConfig
