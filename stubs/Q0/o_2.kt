// Adapter: the Compose stand-in's FontFamily under its obfuscated name.
package Q0

typealias o_2 = androidx.compose.ui.text.font.FontFamily
