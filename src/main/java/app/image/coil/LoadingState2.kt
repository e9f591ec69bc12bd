/*
 * In-progress load state holding an optional placeholder painter; equality and hash depend only on
 * that painter, and a null painter hashes to 0.
 */
package app.image.coil

import androidx.compose.ui.graphics.painter.Painter

class LoadingState2(
    override val painter: Painter?
) : VastAdDetails() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadingState2) {
            return false
        }
        if (painter != other.painter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = painter?.hashCode() ?: 0

    override fun toString(): String = "Loading(painter=$painter)"
}
