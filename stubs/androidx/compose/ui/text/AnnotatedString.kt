// Stand-in for Compose UI's AnnotatedString: only the plain text.
package androidx.compose.ui.text

class AnnotatedString(val text: String) {
    override fun toString() = text
}
