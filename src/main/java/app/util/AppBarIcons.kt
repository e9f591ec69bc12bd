package app.util

import androidx.compose.runtime.Composer

/** The icons of the screens' top bars. */
object AppBarIcons {
    /**
     * The cast button, shown where the config enables cast. It hands the video to a cast device;
     * without Google Play services (cast stays off here) there is none to choose, so it shows nothing.
     */
    fun CastButton(changed: Int, composer: Composer) {}
}
