// Adapter: Compose UI's FontWeight constants under the made-up name the files use.
package fonts

object FontWeight {
    /** The weight the cookie section's labels are set in: bold. */
    val emphasized: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Bold
}
