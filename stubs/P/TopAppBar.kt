// Stand-in for Material 3's top app bar, its scroll behaviour, defaults and color scheme under their obfuscated names.
package P

import S.T0_2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction

/**
 * TopAppBarScrollBehavior with its state: how far the bar is pushed up (heightOffset, down to
 * heightOffsetLimit) and how far the content scrolled. m is the connection scrolling reports to.
 */
class F0 {
    @JvmField var heightOffsetLimit: Float = -Float.MAX_VALUE
    /**
     * Stores any value; Material 3's TopAppBarState clamps every write to between
     * heightOffsetLimit and 0.
     */
    @JvmField var heightOffset: Float = 0f
    @JvmField var contentOffset: Float = 0f

    /** How far the content has scrolled under the bar, 0 to 1. */
    val overlappedFraction: Float
        get() = if (heightOffsetLimit == 0f || heightOffsetLimit == -Float.MAX_VALUE) 0f
        else (1 - (heightOffsetLimit - contentOffset) / heightOffsetLimit).coerceIn(0f, 1f)

    /**
     * Overrides nothing, so scrolling never moves contentOffset; Material 3's pinned behaviour's
     * connection adds the consumed scroll to it.
     */
    @JvmField
    val m: A3.a_2 = object : A3.a_2 {}

    /** nestedScrollConnection, read through its getter */
    fun k(): A3.a_2 = m
}

/** TopAppBarDefaults */
object E0_2 {
    /** The bar's height, in dp. */
    @JvmField val b: Float = 64f

    /** The height the bar can be pushed up by, in dp. */
    @JvmField val c: Float = 64f

    /** pinnedScrollBehavior: one behaviour per call site, kept across runs. */
    @JvmStatic
    fun a(composer: Composer): F0 = composer.rememberSlot(emptyList()) { F0() }
}

/** TopAppBarColors: container, scrolled container, navigation icon, title and action icon colors. */
class D0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
)

/** ColorScheme: colors by color-scheme token; K keeps the top app bar colors once made. */
class A_2(private val colors: Map<Int, Long>) {
    @JvmField
    var K: D0_2? = null

    fun color(token: Int): Long = colors[token] ?: 16L
}

object C_2 {
    /** LocalColorScheme: Material's baseline light scheme for the tokens the app reads. */
    @JvmField
    val a: T0_2<A_2> = T0_2 {
        A_2(
            mapOf(
                R.l.b to (0xFF1D1B20L shl 32),
                R.l.d to (0xFF1D1B20L shl 32),
                R.l.e to (0xFFF3EDF7L shl 32),
                R.l.f to (0xFF49454FL shl 32),
                35 to (0xFFFEF7FFL shl 32),
            )
        )
    }

    /** fromToken */
    @JvmStatic
    fun b(scheme: A_2, token: Int): Long = scheme.color(token)
}

object l {
    /** TopAppBar, lowered: the navigation icon, the title and the actions, in that order, in one element. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        title: Any,
        modifier: Modifier,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: D0_2,
        scrollBehavior: F0?,
        composer: Composer,
        changed: Int,
    ) {
        // Colors, height, insets and scroll behaviour are ignored and no container is drawn,
        // unlike Material 3's TopAppBar.
        composer.element(modifier.clickAction) {
            invokeComposable(navigationIcon)
            invokeComposable(title)
            (actions as? Function3<Any?, Composer, Int, Any?>)?.invoke(RowScopeInstance, composer, 0)
        }
    }
}
