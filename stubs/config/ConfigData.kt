// Stand-in for the measurement SDK's configuration data.
package config

open class ConfigData
