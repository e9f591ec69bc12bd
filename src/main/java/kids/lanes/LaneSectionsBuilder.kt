package kids.lanes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.extras.ExtraLaneModel
import app.kids.common.SectionItemContent
import app.models.LaneModel
import app.settings.LaneSettings

/**
 * Emits three fixed sections, the extra section only when showExtraSection is true, and the last
 * section.
 */
class LaneSectionsBuilder(
    val showExtraSection: Boolean,
    settings: LaneSettings,
    val firstSection: LaneModel,
    val secondSection: LaneModel,
    val thirdSection: LaneModel,
    val extraSection: ExtraLaneModel,
    val lastSection: LaneModel
) : (LazyListScope) -> Unit {
    /**
     * Items appear in the order added, so first, second and third always precede the optional
     * extra section, and the last section ends the list. The result is four or five items.
     */
    override fun invoke(baseLane: LazyListScope) {
        baseLane.item(
            content = composableLambdaInstance(-210567387, true, SectionItemContent(firstSection, 3))
                as @Composable LazyItemScope.() -> Unit
        )
        baseLane.item(
            content = composableLambdaInstance(-1497224050, true, SectionItemContent(secondSection, 4))
                as @Composable LazyItemScope.() -> Unit
        )
        baseLane.item(
            content = composableLambdaInstance(-347391763, true, SectionItemContent(thirdSection, 5))
                as @Composable LazyItemScope.() -> Unit
        )
        if (showExtraSection) {
            baseLane.item(
                content = composableLambdaInstance(1211531242, true, SectionItemContent(extraSection, 6))
                    as @Composable LazyItemScope.() -> Unit
            )
        }
        baseLane.item(
            content = composableLambdaInstance(-1942651397, true, SectionItemContent(lastSection, 7))
                as @Composable LazyItemScope.() -> Unit
        )
    }
}
