// Stand-in for Compose UI's ColorFilter and FilterQuality; the stand-in draws nothing, so they are only passed along.
package androidx.compose.ui.graphics

class ColorFilter

class FilterQuality
