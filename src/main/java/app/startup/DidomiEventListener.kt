/*
 * Handles consent SDK events for two uses, chosen by kind. With kind 1, the ready event launches
 * DidomiReadyTask in the activity's emitter scope. With kind 0, showing the notice applies
 * edge-to-edge bar styling to MainActivity, and hiding it posts Unit to the activity's event
 * channel. Any event that the current kind does not claim falls through to the base listener.
 */
package app.startup

import at.orf.kids.MainActivity
import channels.EmitterScope
import colors.ColorConversions
import consent.DidomiReadyTask
import coroutines.Launcher
import edgetoedge.BarStyle
import edgetoedge.DarkModeDetectors
import edgetoedge.EdgeToEdgeSupport
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import theme.AppTheme

/**
 * activity must be an EmitterScope when kind is 1 and a MainActivity when kind is 0. Otherwise the
 * casts in the branches throw ClassCastException.
 */
class DidomiEventListener(@JvmField val activity: Any?, @JvmField val kind: Int): EventListener() {
    override fun ready(event: ReadyEvent) {
        when (kind) {
            1 -> {
                val scope = activity as EmitterScope
                Launcher.launch(scope, null, null, DidomiReadyTask(scope, null), 3)
            }
            else -> {
                super.ready(event)
            }
        }
    }

    override fun showNotice(event: ShowNoticeEvent) {
        when (kind) {
            0 -> {
                val dividerColor = ColorConversions.toArgb(AppTheme.colors.scheme.barColor)
                // The first style uses the themed bar color for both of its color values and the
                // FORCED detector, so it does not follow the system dark mode.
                val titleTextCfg = BarStyle(
                    dividerColor, dividerColor, 2, DarkModeDetectors.FORCED
                )
                val lightScrim = EdgeToEdgeSupport.lightScrim
                val darkScrim = EdgeToEdgeSupport.darkScrim
                val detector = DarkModeDetectors.SYSTEM
                // The second style uses the shared light and dark scrims with the SYSTEM detector,
                // so it follows the system dark mode.
                val buttonTextCfg = BarStyle(
                    lightScrim, darkScrim, 0, detector
                )
                EdgeToEdgeSupport.enable(activity as MainActivity, titleTextCfg, buttonTextCfg)
            }
            else -> {
                super.showNotice(event)
            }
        }
    }

    override fun hideNotice(event: HideNoticeEvent) {
        when (kind) {
            // Notice hiding is signalled to the activity only through its event channel; nothing
            // else happens here.
            0 -> {
                (activity as MainActivity).eventChannel.post(Unit)
            }
            else -> {
                super.hideNotice(event)
            }
        }
    }
}
