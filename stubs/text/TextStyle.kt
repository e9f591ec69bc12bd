// Adapter: Compose UI's TextStyle under the made-up package the files use.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
