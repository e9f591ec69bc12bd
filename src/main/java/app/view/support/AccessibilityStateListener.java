/*
 * Keeps AccessibilityBridge.enabledServices in step with the platform's accessibility on/off
 * state.
 */
package app.view.support;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener
{
    public final AccessibilityBridge host;

    public AccessibilityStateListener(final AccessibilityBridge host)
    {
        this.host = host;
    }

    @Override
    public final void onAccessibilityStateChanged(final boolean enabled)
    {
        // -1 sets every feedback-type bit, so services of all feedback types are listed. When
        // accessibility is off, the list is replaced by y9.x_2.h.
        this.host.enabledServices = enabled ? this.host.accessibilityManager.getEnabledAccessibilityServiceList(-1) :
            y9.x_2.h;
    }
}
