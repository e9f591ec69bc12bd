/*
 * Holds one ConfigLambda per text style, and each one defaults to the shared defaultSpec in the
 * companion. A caller replaces only the styles it needs, for example by passing alternateSpec or
 * by calling the data class's copy().
 */
package typography

import spec.ConfigLambda

/** Customizable text transformations, one per text style */
data class TextTransformations(
    val headlineBig: ConfigLambda = defaultSpec,
    val headlineMedium: ConfigLambda = defaultSpec,
    val headlineSmall: ConfigLambda = defaultSpec,
    val titleBig: ConfigLambda = defaultSpec,
    val titleMedium: ConfigLambda = defaultSpec,
    val titleSmall: ConfigLambda = defaultSpec,
    val bodyBig: ConfigLambda = defaultSpec,
    val bodyMedium: ConfigLambda = defaultSpec,
    val bodySmall: ConfigLambda = defaultSpec,
    val bodyExtraSmall: ConfigLambda = defaultSpec,
    val labelBig: ConfigLambda = defaultSpec,
    val labelMedium: ConfigLambda = defaultSpec,
    val labelSmall: ConfigLambda = defaultSpec,
    val buttonSmall: ConfigLambda = defaultSpec,
    val buttonMedium: ConfigLambda = defaultSpec,
    val buttonLarge: ConfigLambda = defaultSpec,
) {
    /**
     * Both lambdas call mayBeUppercase first. defaultSpec then passes that result to removeEmojis,
     * while alternateSpec returns it as is. Being internal, neither can be named outside this
     * module.
     */
    companion object Defaults {
        /** Default transformation, used for every text style unless replaced */
        internal val defaultSpec = ConfigLambda { raw ->
            raw.mayBeUppercase().removeEmojis()
        }

        /** Alternative transformation that keeps emojis */
        internal val alternateSpec = ConfigLambda { raw ->
            raw.mayBeUppercase()
        }
    }
}
