// Stand-in for Compose UI's fonts: a resource font is kept by id with its weight, style and settings.
package androidx.compose.ui.text.font

/**
 * Any weight is accepted, while Compose's FontWeight requires a value from 1 to 1000.
 */
@JvmInline
value class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

@JvmInline
value class FontLoadingStrategy(val value: Int) {
    companion object {
        val Blocking = FontLoadingStrategy(0)
        val OptionalLocal = FontLoadingStrategy(1)
        val Async = FontLoadingStrategy(2)
    }
}

object FontVariation {
    class Setting(val axisName: String, val value: Float)

    class Settings(vararg settings: Setting) {
        val settings: List<Setting> = settings.toList()
    }
}

interface Font

class ResourceFont(
    val resId: Int,
    val weight: FontWeight,
    val style: FontStyle,
    val loadingStrategy: FontLoadingStrategy,
    val variationSettings: FontVariation.Settings,
) : Font

fun Font(
    resId: Int,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
    loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking,
    variationSettings: FontVariation.Settings = FontVariation.Settings(),
): Font = ResourceFont(resId, weight, style, loadingStrategy, variationSettings)

class FontFamily(val fonts: List<Font>)

/**
 * An empty list is accepted, while Compose requires at least one font.
 */
fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())
