// Stand-in for Compose UI's layout direction.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
