// Stand-in for Compose's material icons: the icon sets are namespaces for the icons the files name.
package androidx.compose.material.icons

object Icons {
    object Filled
}
