// Stand-in for Compose UI's ImageVector: an icon drawn from vector paths; nothing here draws it.
package androidx.compose.ui.graphics.vector

class ImageVector
