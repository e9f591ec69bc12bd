// Stand-in for appcompat's delegate state around a running action mode, its callback and the mode view's fade-out listener.
package compat

import actionmode.ActionMode
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

interface AppCompatCallback {
    fun onSupportActionModeFinished(mode: ActionMode?)
}

class AppCompatDelegateImpl(val window: Window, val appCompatCallback: AppCompatCallback, val subDecor: ViewGroup) {
    var actionMode: ActionMode? = null
    var actionModeView: View? = null
    var actionModePopup: PopupWindow? = null
    var fadeAnimation: ViewPropertyAnimatorCompat? = null
    val showActionModePopup = Runnable { actionModePopup?.showAtLocation(actionModeView, 55, 0, 0) }

    /** Lays the decor out again now that the action mode bar is gone. */
    fun refreshSubDecor() {
        subDecor.requestLayout()
    }
}

/** Hides the action mode view once its fade-out ends. */
class FadeOutListener(val owner: Any?, val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        // Only hides the view; appcompat's listener also dismisses the popup, ends the mode and
        // clears the fade animation.
        view.visibility = View.GONE
    }
}
