// Stand-in for Compose UI's Painter.
package androidx.compose.ui.graphics.painter

abstract class Painter
