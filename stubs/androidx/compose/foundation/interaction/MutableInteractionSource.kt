// Stand-in for Compose foundation's interaction source; nothing is pressed or hovered here.
package androidx.compose.foundation.interaction

class MutableInteractionSource
