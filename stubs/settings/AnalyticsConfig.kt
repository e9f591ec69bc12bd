// Stand-in for the analytics SDK's configuration: the license key and where events are sent.
package settings

class AnalyticsConfig(@JvmField val licenseKey: String, @JvmField val backendUrl: String)
