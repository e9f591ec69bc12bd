// Stand-in for Compose's accessibility delegate of the host view: the accessibility manager and the services it reports enabled.
package app.view.support;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityBridge {
    public final AccessibilityManager accessibilityManager;
    public List<AccessibilityServiceInfo> enabledServices;

    public AccessibilityBridge(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        this.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
