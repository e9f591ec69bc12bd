// Adapter for Compose foundation's RowScope (the scope of an app bar's action slot) under a made-up name.
package app.ui

typealias LayoutScope = androidx.compose.foundation.layout.RowScope
