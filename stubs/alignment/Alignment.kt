// Adapter for Compose UI's Alignment under a made-up package.
package alignment

typealias Alignment = androidx.compose.ui.Alignment
