/*
 * The placeholder draws nothing and takes its size only from the given modifier. The poster card
 * shows unselected posters at 0.6 alpha and the selected one fully opaque.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import at.orf.kids.core.api.models.ProfileInfo

/** Stands in a lane's place when it has nothing to show. */
@Composable
fun StatePlaceholder(modifier: Modifier) {
    Box(modifier)
}

/** A profile's poster with its title; posters other than the selected one are dimmed. */
@Composable
fun PosterCard(selected: Boolean, poster: ProfileInfo, modifier: Modifier) {
    Box(modifier.alpha(if (selected) 1f else 0.6f)) {
        Text(poster.title)
    }
}
