/*
 * Holds the fields of an ID3 chapter table-of-contents frame in a form that kotlinx.serialization
 * can encode under a fixed serial name. Its subFrames are nested Id3Frame values written
 * polymorphically, so each concrete frame type needs a registered polymorphic serializer. It is a
 * plain class rather than a data class, so equality, hashing and the string form are written out
 * by hand below.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.Id3Frame
import java.util.Arrays
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate")
internal class ChapterTocFrameSurrogate internal constructor(
    val elementId: String,
    val isRoot: Boolean,
    val isOrdered: Boolean,
    val children: Array<String>,
    val subFrames: Array<@Polymorphic Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String
) {
    /**
     * Returns true at once for the same reference. Otherwise it checks the type first and then
     * each property in declaration order, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other !is ChapterTocFrameSurrogate) {
                false
            } else if (this.elementId != other.elementId) {
                false
            } else if (this.isRoot != other.isRoot) {
                false
            } else if (this.isOrdered != other.isOrdered) {
                false
            } else if (this.children != other.children) {
                false
            } else if (this.subFrames != other.subFrames) {
                false
            } else if (this.subFrameCount != other.subFrameCount) {
                false
            } else if (this.id != other.id) {
                false
            } else {
                this.type == other.type
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Combines the property hashes with the multiplier 31 in declaration order, and arrays go
        // through Arrays.hashCode so their elements count; for example, if elementId hashes to h
        // and isRoot is true, the second step gives 31h + 1231.
        var result = elementId.hashCode()
        result = result * 31 + isRoot.hashCode()
        result = result * 31 + isOrdered.hashCode()
        result = result * 31 + Arrays.hashCode(children)
        result = result * 31 + Arrays.hashCode(subFrames)
        result = result * 31 + subFrameCount.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + type.hashCode()
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints array contents, such as children=[a, b], rather than an array
        // reference.
        return StringBuilder()
            .append("ChapterTocFrameSurrogate(elementId=").append(elementId)
            .append(", isRoot=").append(isRoot)
            .append(", isOrdered=").append(isOrdered)
            .append(", children=").append(Arrays.toString(children))
            .append(", subFrames=").append(Arrays.toString(subFrames))
            .append(", subFrameCount=").append(subFrameCount)
            .append(", id=").append(id)
            .append(", type=").append(type)
            .append(')').toString()
    }
}
