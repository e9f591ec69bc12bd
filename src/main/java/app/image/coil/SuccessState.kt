/*
 * Successful-load state that pairs a non-null painter made from the result drawable with its
 * SuccessResult, and compares by value.
 */
package app.image.coil

import androidx.compose.ui.graphics.painter.Painter
import coil.request.SuccessResult

class SuccessState(
    override val painter: Painter,
    val result: SuccessResult
) : VastAdDetails() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessState) {
            return false
        }
        if (painter != other.painter) {
            return false
        }
        if (result != other.result) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is the painter hash times 31 plus the result hash; for example, painter 2 and
        // result 5 give 67.
        val painterHash = painter.hashCode() * 31
        return result.hashCode() + painterHash
    }

    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
