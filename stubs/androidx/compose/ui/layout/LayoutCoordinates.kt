// Stand-in for Compose UI's LayoutCoordinates: where a node was placed; the stand-in lays nothing out, so the files only pass it along.
package androidx.compose.ui.layout

interface LayoutCoordinates
