/*
 * Two shared no-op lambdas: an empty placement and an identity state transform.
 */
package app.image.coil

import androidx.compose.ui.layout.Placeable

object AsyncImageStateMapper {

    val stateToNothing: (Placeable.PlacementScope) -> Unit = { _ -> }

    val stateToState: (VastAdDetails) -> VastAdDetails = { data -> data }
}
