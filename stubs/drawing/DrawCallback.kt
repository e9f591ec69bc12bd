// Stand-in for an obfuscated merged draw block under a made-up name; kind 18 hands the draw scope to the wrapped function.
package drawing

import drawscope.DrawScope

class DrawCallback(private val block: (Any?) -> Any?, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            18 -> block(scope)
            else -> throw IllegalArgumentException("No draw block of kind $kind")
        }
    }
}
