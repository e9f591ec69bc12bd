// Stand-in for Google Cast's CastOptions: whether the output switcher is enabled.
package cast

class CastOptions(val outputSwitcherEnabled: Boolean = false)
