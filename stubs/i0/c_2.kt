// Stand-in for Compose UI's CacheDrawScope under its obfuscated name: keeps the draw step it is given.
package i0

class c_2 {
    var onDraw: ((Any?) -> Any?)? = null
        private set

    /** onDrawWithContent: the step runs on each draw with the content scope; the result stands for DrawResult. */
    fun b(block: (Any?) -> Any?): Any? {
        onDraw = block
        return block
    }
}
