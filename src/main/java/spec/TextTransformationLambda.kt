/*
 * Wraps a String function as a ConfigLambda of kind -1 whose invoke casts its argument to String
 * and returns the transformed text.
 */
package spec

/**
 * A text transformation written as a lambda (the design system's TextTransformations): a
 * ConfigLambda that hands the text to [transform] instead of running one of the merged kinds.
 */
fun ConfigLambda(transform: (String) -> String): ConfigLambda = TextTransformationLambda(transform)

private class TextTransformationLambda(private val transform: (String) -> String) : ConfigLambda(-1) {
    override fun invoke(p1: Any?): Any? = transform(p1 as String)
}
