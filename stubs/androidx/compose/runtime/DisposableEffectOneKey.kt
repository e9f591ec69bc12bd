// Stand-in for the Compose runtime's one-key DisposableEffect: the two-key form with no second key.
package androidx.compose.runtime

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(key1, null, effect)
