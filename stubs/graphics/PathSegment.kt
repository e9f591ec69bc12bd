// Stand-in for androidx.core's PathParser.PathDataNode under its made-up name: one path command with its numbers.
package graphics

class PathSegment(val type: Char, val params: FloatArray) {
    constructor(other: PathSegment) : this(other.type, other.params.copyOf())

    override fun toString() = type + params.joinToString(",")
}
