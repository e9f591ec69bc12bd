// Adapter: media3 extractor's SubtitleParser (l) and its Factory (j_2) under their obfuscated names, for Kotlin callers.
package U2

typealias j_2 = androidx.media3.extractor.text.SubtitleParser.Factory
typealias l = androidx.media3.extractor.text.SubtitleParser
