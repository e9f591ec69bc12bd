// Adapter for Compose UI's Dp under its obfuscated name.
package X0

typealias e_2 = androidx.compose.ui.unit.Dp
