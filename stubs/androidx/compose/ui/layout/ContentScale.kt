// Stand-in for Compose UI's ContentScale: how content is fitted into its box.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Fit: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
    }
}
