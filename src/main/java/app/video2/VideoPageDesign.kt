/*
 * Supplies the video page's theme constants, its minimal building blocks (text, buttons, toggles,
 * cards, placeholders) and its duration formatting. AppTheme groups nested singletons for spacing,
 * type sizes and colours, which components read directly. AppText lets an explicit fontSize
 * override the chosen style by copying that style. Durations format as m:ss, or h:mm:ss from an
 * hour on, so 3723 seconds gives "1:02:03". The spoken form lists only non-zero parts, except that
 * seconds also appear when they are the only part: zero gives "0 Sekunden", and one hour and five
 * seconds gives "1 Stunden 5 Sekunden".
 */
package app.video2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.time.Duration

// The design pieces the video page's components (VideoScreenComponents.kt) draw with.

/** The theme values the video page reads: spacings, text styles and colours. */
object AppTheme {
    val dimensions = Dimensions
    val typography = Typography
    val colors = Colors

    object Dimensions {
        val componentInner = ComponentInner
    }

    /** Spacing between a page's sections, between groups in a section, and between items in a group. */
    object ComponentInner {
        val sectionSpacing = 24.dp
        val groupSpacing = 16.dp
        val itemSpacing = 8.dp
    }

    object Typography {
        val titleLarge = TextStyle(fontSize = 28.sp)
        val titleMedium = TextStyle(fontSize = 16.sp)
        val bodyMedium = TextStyle(fontSize = 14.sp)
    }

    object Colors {
        val primary = Color(0xFFFF7A00)
        val onPrimary = Color.White
        val infoBackground = Color(0xFFF2F2F2)
    }
}

/** Text in the app's style; a given [fontSize] wins over the style's. */
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.bodyMedium,
    fontSize: TextUnit? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, maxLines, overflow, if (fontSize == null) style else style.copy(fontSize = fontSize))

/** The sizes of the app's icons and icon-sized labels, by their height in dp. */
enum class IconSize { S24 }

/** A duration label such as "25:12", in a tag of the given [size]. */
fun DurationText(text: String, modifier: Modifier = Modifier, size: IconSize) = Text(text, modifier)

/**
 * A clickable box around the content; the whole box area triggers onClick.
 */
fun AppButton(onClick: () -> Unit, colors: IconButtonColors, content: () -> Unit) {
    Box(Modifier.clickable(onClick = onClick)) { content() }
}

/** A toggle's two states, told by what each says to a screen reader. */
class ToggleIcons(val checkedDescription: String, val uncheckedDescription: String)

/**
 * Screen-reader texts for the favourite toggle: the checked state offers removing from favourites,
 * the unchecked state offers adding.
 */
fun favoriteToggleIcons() = ToggleIcons("Aus Favoriten entfernen", "Zu Favoriten")

/** A toggle button: its [text], or with no text (an icon-only toggle) what its current icon says, pressable. */
fun AppToggleButton(icons: ToggleIcons, text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    /**
     * An empty text falls back to the description of the current state; any non-empty text is
     * shown whatever the state.
     */
    val label = text.ifEmpty { if (isChecked) icons.checkedDescription else icons.uncheckedDescription }
    /**
     * A click reports the inverted state; the caller decides whether isChecked really changes.
     */
    Text(label, modifier.clickable { onCheckedChange(!isChecked) })
}

/**
 * A card lays its content out in a plain column.
 */
fun AppCard(content: () -> Unit) {
    Column(Modifier) { content() }
}

/** A grey placeholder bar shown while the page loads. */
fun SkeletonView(modifier: Modifier = Modifier) {
    // Draws only what the modifier gives it, such as size or background, because the box has no
    // content.
    Box(modifier)
}

/** Minutes and seconds, e.g. "25:12", with the hours in front from an hour on ("1:02:03"). */
fun Duration.getFormattedShort(): String = toComponents { hours, minutes, seconds, _ ->
    if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}

/** The spoken form, e.g. "25 Minuten 12 Sekunden". */
fun Duration.getFormatted(): String = toComponents { hours, minutes, seconds, _ ->
    listOfNotNull(
        hours.takeIf { it > 0 }?.let { "$it Stunden" },
        minutes.takeIf { it > 0 }?.let { "$it Minuten" },
        seconds.takeIf { it > 0 || (hours == 0L && minutes == 0) }?.let { "$it Sekunden" },
    ).joinToString(" ")
}
