/*
 * Gives a one-argument callback that casts the incoming value by variant and writes a derived
 * result into the shared MutableState, so one class serves several state writers.
 */
package app.di2

import androidx.compose.runtime.MutableState
import app.ui5.LayoutInformation
import app.video2.ImageRotation
import app.video2.Locked
import app.video2.Orientation

class StateSetter(
    private val `$state`: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any variant other than 0 to 5 takes the orientation branch: ImageRotation gives 7, a
        // reversed Locked gives 8, any other Locked gives 0.
        when (variant) {
            // Variants 0 and 1 store the Boolean unchanged; a value of another type throws
            // ClassCastException.
            0 -> { var flag = value as Boolean; `$state`.value = flag }
            1 -> { var flag = value as Boolean; `$state`.value = flag }
            // Variants 2 to 4 keep only the layout's dimension, passed through X0.e_2.
            2 -> { val layout = value as LayoutInformation; `$state`.value = X0.e_2(layout.dimension) }
            3 -> { val layout = value as LayoutInformation; `$state`.value = X0.e_2(layout.dimension) }
            4 -> { val layout = value as LayoutInformation; `$state`.value = X0.e_2(layout.dimension) }
            5 -> { val infoParams = value as B0.m_2; val cue = infoParams.j(); `$state`.value = X0.i_2(cue) }
            // Maps the orientation to an ActivityInfo screen orientation constant
            else -> { val flag = value as Orientation; `$state`.value = when (flag) { ImageRotation -> 7; is Locked -> if (flag.isReversed) 8 else 0 } }
        }
    }
}
