// Adapter for Compose UI's LayoutDirection under its obfuscated name.
package X0

typealias j_2 = androidx.compose.ui.unit.LayoutDirection
