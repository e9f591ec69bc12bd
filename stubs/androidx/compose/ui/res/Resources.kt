// Stand-in for Compose UI's resource readers, in the lowered form that takes the composer.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** A drawable resource, kept by id; nothing is drawn. */
class ResourcePainter(val id: Int) : Painter()

/**
 * Reads no resource, unlike Compose, which loads it and throws on an unknown id.
 */
fun painterResource(id: Int, composer: Composer): Painter = ResourcePainter(id)

fun painterResource(id: Int): Painter = ResourcePainter(id)

fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

fun stringResource(id: Int): String = stringResource(id, Composer.current)
