// Stand-in for Compose animation's Animatable<Float> under a made-up name: its state holds the current value.
package app.data

import androidx.compose.runtime.mutableStateOf

class AnimatedFloat(initialValue: Float) {
    /** The value the animation has reached; the stand-in has no frames, so it stays where it is set. */
    val state: S.W_2 = mutableStateOf<Any?>(initialValue)
}
