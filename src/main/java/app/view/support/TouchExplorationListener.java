/*
 * Refreshes AccessibilityBridge.enabledServices whenever touch exploration turns on or off.
 */
package app.view.support;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener
{
    public final AccessibilityBridge host;

    public TouchExplorationListener(final AccessibilityBridge host)
    {
        this.host = host;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean enabled)
    {
        // The list is re-read for either new state. -1 asks for services of every feedback type.
        host.enabledServices = host.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
