// Adapter for Compose UI's Shape under its obfuscated name.
package l0

typealias P_2 = androidx.compose.ui.graphics.Shape
