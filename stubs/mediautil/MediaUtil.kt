// Adapter: media3's Assertions and Util under the made-up names the files use.
package mediautil

typealias Assertions = androidx.media3.common.util.Assertions
typealias Util = androidx.media3.common.util.Util
