/*
 * Hosts the app's screen content and handles deep links. onCreate registers two ready callbacks
 * with Didomi, each guarded on its own. It then sets the compose content, reusing a host view
 * already in the content frame. Deep links are handled from the current intent once navController
 * is set, and again for each new intent.
 */
package at.orf.kids

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.W_2
import androidx.navigation.NavHostController
import app.startup.AppScreens
import app.startup.LifecycleCallbackRegistrar
import base.BaseActivity
import composables.ScreenContent
import app.telemetry.MultiCallback
import eventfactory.newEventStream
import io.didomi.sdk.Didomi
import layout.ContentLayoutParams
import timber.log.Timber
import ui.ComposeHostView
import viewtree.DimensionConverter

class MainActivity : BaseActivity() {

    @JvmField
    val eventChannel = newEventStream()

    /** The app graph's controller, once the screen has made it; it opens the launch intent's deep link. */
    var navController: NavHostController? = null
        set(value) {
            // Setting the same controller again returns early, so its deep link is not handled
            // twice; setting null stores it without handling anything.
            if (field === value) return
            field = value
            value?.handleDeepLink(intent)
        }

    // A deep link while the app runs opens on the same screen.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so a controller set later handles this newest intent, not the
        // launch one.
        setIntent(intent)
        navController?.handleDeepLink(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //region Load cookie consent
        try {
            val instance = Didomi.getInstance()
            instance.onReady(MultiCallback(4, instance, this))
        } catch (exception: Exception) {
            Timber.a.e(exception, "Error while initializing the Didomi SDK")
        }
        //endregion

        try {
            // Each registration has its own try, so a failure in the first does not skip the
            // second.
            Didomi.getInstance().onReady(LifecycleCallbackRegistrar(this))
        } catch (exception: Exception) {
            Timber.a.e(exception, "Error while initializing the Sentry")
        }

        // Reuse an existing compose host view or install a new one as the content view
        val screens = AppScreens(this, 0)
        val content = ScreenContent(screens, 2031616709, true)
        val layoutParams = ContentLayoutParams.defaultLayoutParams
        // Only the first child of the content frame is checked: a ComposeHostView there is reused,
        // and anything else leads to a new host.
        val childAt = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val existingHost = childAt as? ComposeHostView
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null)
            existingHost.setContent(content)
        } else {
            val hostView = ComposeHostView(this)
            hostView.setParentCompositionContext(null)
            hostView.setContent(content)
            val decorView = window.decorView
            // Each setter runs only when its getter returns null, so values already on the decor
            // view are kept.
            if (W_2.f(decorView) == null) {
                W_2.l(decorView, this)
            }
            if (W_2.g(decorView) == null) {
                W_2.m(decorView, this)
            }
            if (DimensionConverter.findOwner(decorView) == null) {
                DimensionConverter.setOwner(decorView, this)
            }
            // Only a new host is installed here; a reused host is already in the content frame.
            setContentView(hostView, ContentLayoutParams.defaultLayoutParams)
        }
    }

    companion object {

        const val START_INDEX = 0
    }
}
