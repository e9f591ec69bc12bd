/*
 * Failed-load state that holds an optional painter made from the error drawable, plus the
 * ErrorResult, and compares by value.
 */
package app.image.coil

import androidx.compose.ui.graphics.painter.Painter
import coil.request.ErrorResult

class ErrorState(
    override val painter: Painter?,
    val result: ErrorResult
) : VastAdDetails() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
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
        // A null painter contributes 0, so the hash is just result.hashCode(); otherwise the
        // painter hash times 31 is added.
        val painterHash = (painter?.hashCode() ?: 0) * 31
        return result.hashCode() + painterHash
    }

    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
