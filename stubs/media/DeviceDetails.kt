// Adapter: media3's DeviceInfo under the name the files use.
package media

typealias DeviceDetails = androidx.media3.common.DeviceInfo
