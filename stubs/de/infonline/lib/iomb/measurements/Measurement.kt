// Stand-in for the measurement SDK's (INFOnline) measurement kinds.
package de.infonline.lib.iomb.measurements

interface Measurement {
    enum class Type { IOMB, IOMB_AT }
}
