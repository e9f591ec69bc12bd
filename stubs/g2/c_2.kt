// Adapter: media3's CueGroup under its obfuscated name.
package g2

typealias c_2 = androidx.media3.common.text.CueGroup
