// Stand-in for the video player SDK's internal DRM session holder under a made-up name: keeps the macro source its config gave.
package drm

import app.events2.MacroSource

open class DrmSession(val macroSource: MacroSource)
