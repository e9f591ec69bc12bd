// Adapter for media3's ExtractorInput under its two obfuscated names.
package x2

typealias n_2 = androidx.media3.extractor.ExtractorInput
typealias j_2 = androidx.media3.extractor.ExtractorInput
