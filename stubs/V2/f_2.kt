// Adapter for media3's ParsableBitArray under its obfuscated name.
package V2

typealias f_2 = androidx.media3.common.util.ParsableBitArray
