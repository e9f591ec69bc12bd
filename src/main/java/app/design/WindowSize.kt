package app.design

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** How wide the window is, from a phone held upright (ExtraSmall) up. */
enum class WindowSizeClass { ExtraSmall, Small, Medium, Large }

/** The window's size class; a phone's unless a screen provides another. */
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass> =
    staticCompositionLocalOf { WindowSizeClass.ExtraSmall }
