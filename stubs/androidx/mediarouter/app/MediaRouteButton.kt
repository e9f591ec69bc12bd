// Stand-in for androidx.mediarouter's MediaRouteButton (not on Maven Central): a plain view; the files only keep and hand back an instance.
package androidx.mediarouter.app

import android.content.Context
import android.view.View

/**
 * Draws nothing and opens no route chooser when clicked, unlike mediarouter's MediaRouteButton.
 */
class MediaRouteButton(context: Context) : View(context)
