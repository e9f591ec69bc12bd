/*
 * Builds the Compose UI for a video's detail text: the title block, the favorite and share
 * actions, the description card, the metadata column and a skeleton placeholder. VideoInformation
 * is the entry point: it places VideoDescription and _videoMetaInfo either stacked or side by
 * side, and hands the same Video2 to both. VideoDescription and VideoMetaInfo only read the video
 * and draw the parts whose fields are non-null. Favorite state and the description click are
 * hoisted to the caller, and the card's click handling depends on the flag passed through.
 * SAMPLE_VIDEO is a fixed Video2 for previews.
 */
@file:JvmName("VideoScreenComponents")

package app.video2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.content.AgeRecommendation
import app.content.ContentElement
import app.content.Feature
import app.content.ProfileInfo2
import app.content.TeaserImage
import app.content.Video2
import app.ui.items.FavoriteUiState
import app.ui.items.ShowFavoriteUi
import java.time.OffsetDateTime
import kotlin.time.Duration.Companion.seconds

/**
 * Three stacked sections with sectionSpacing between them: a header (profile title, then title and
 * duration at itemSpacing), an action row, and the description card. The action row is always
 * emitted, even when it has no buttons, so its spacing still applies.
 */
@Composable
fun VideoDescription(
    video: Video2,
    favoriteUiState: FavoriteUiState,
    showShareButton: Boolean,
    isFavoritesFeatureToggle: Boolean,
    onShoreMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.componentInner.sectionSpacing),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.componentInner.groupSpacing),
        ) {
            // The profile line appears only when profileInfo is non-null; otherwise the header
            // starts directly with the title.
            video.profileInfo?.let {
                AppText(
                    text = it.title,
                    style = AppTheme.typography.bodyMedium,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.componentInner.itemSpacing),
            ) {
                // A null title becomes an empty string, so the title row still takes its place in
                // the layout; long titles are cut to two lines with an ellipsis.
                AppText(
                    text = video.title ?: "",
                    fontSize = 28.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.titleLarge,
                )
                // The nullable seconds count becomes a kotlin Duration, so 1512 turns into 25
                // minutes 12 seconds; the short form is shown and the long form is read out by
                // accessibility services.
                video.durationInSeconds?.seconds?.let { duration ->
                    val formattedDuration = duration.getFormattedShort()
                    val durationDescription = duration.getFormatted()
                    DurationText(
                        text = formattedDuration,
                        modifier = Modifier
                            .semantics {
                                // Setting contentDescription here makes screen readers announce
                                // the long duration text instead of the compact visible one.
                                contentDescription = durationDescription
                            },
                        size = IconSize.S24,
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only the ShowFavoriteUi variant yields a button; any other FavoriteUiState leaves
            // this slot empty.
            if (favoriteUiState is ShowFavoriteUi) {
                ToggleFavoriteButton(
                    isChecked = favoriteUiState.isFavorite,
                    onCheckedChange = favoriteUiState.onClick,
                )
            }
            if (showShareButton) {
                ShareButton()
            }
        }
        // No card is drawn for a null description.
        video.description?.let {
            VideoDescriptionCard(
                text = it,
                expanded = isFavoritesFeatureToggle,
                onShoreMoreButtonClick = onShoreMoreButtonClick,
            )
        }
    }
}

/**
 * Static two-line notice, a heading and a body, both taken from string resources.
 */
@Composable
fun ExpiresSoonIndicator() {
    Column {
        AppText(
            text = stringResource(id = R.string.expires_soon),
            style = AppTheme.typography.titleMedium,
        )

        AppText(
            text = stringResource(id = R.string.expires_soon_text),
            style = AppTheme.typography.bodyMedium,
        )
    }
}

/**
 * Filled share icon on primary-coloured container; the icon has no content description of its own.
 */
@Composable
fun ShareButton() {
    AppButton(
        onClick = {},
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
        ),
    ) {
        Icon(
            imageVector = Icons.Filled.Share,
            contentDescription = null,
        )
    }
}

/**
 * Stateless wrapper: isChecked comes from the caller, so the shown state changes only when the
 * caller recomposes with a new value after onCheckedChange runs. The empty text passed here means
 * the button shows only the favorite icons.
 */
@Composable
fun ToggleFavoriteButton(isChecked: Boolean, onCheckedChange: () -> Unit, modifier: Modifier = Modifier) {
    AppToggleButton(
        icons = favoriteToggleIcons(),
        text = "",
        isChecked = isChecked,
        onCheckedChange = { onCheckedChange() },
        modifier = modifier,
    )
}

/**
 * The text is clickable only while expanded is false; with expanded true, taps do nothing and
 * onShoreMoreButtonClick is not called.
 */
@Composable
fun VideoDescriptionCard(
    text: String,
    expanded: Boolean,
    onShoreMoreButtonClick: () -> Unit,
) {
    AppCard {
        Text(
            text = text,
            style = AppTheme.typography.bodyMedium,
            modifier = Modifier
                .clickable(enabled = !expanded, onClick = onShoreMoreButtonClick)
                .padding(16.dp),
        )
    }
}

/**
 * In the vertical layout the description fills the width, then 24dp of space, then the metadata.
 * In the horizontal layout the 72dp spacer and the metadata are measured first, and weight(1f)
 * gives the description whatever width is left.
 */
@Composable
fun VideoInformation(
    video: Video2,
    isVerticalLayout: Boolean,
    isFavoritesFeatureToggle: Boolean,
    onShoreMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    favoriteUiState: FavoriteUiState,
    showShareButton: Boolean = true,
    showExpiresSoon: Boolean = true,
) {
    if (isVerticalLayout) {
        Column(
            modifier = modifier,
        ) {
            VideoDescription(
                video = video,
                favoriteUiState = favoriteUiState,
                showShareButton = showShareButton,
                isFavoritesFeatureToggle = isFavoritesFeatureToggle,
                onShoreMoreButtonClick = onShoreMoreButtonClick,
                modifier = Modifier
                    .fillMaxWidth(),
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp),
            )

            _videoMetaInfo(
                video = video,
                showExpiresSoon = showExpiresSoon,
            )
        }
    } else {
        Row(
            modifier = modifier,
        ) {
            VideoDescription(
                video = video,
                favoriteUiState = favoriteUiState,
                showShareButton = showShareButton,
                isFavoritesFeatureToggle = isFavoritesFeatureToggle,
                onShoreMoreButtonClick = onShoreMoreButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            )

            Spacer(
                modifier = Modifier
                    .width(72.dp),
            )

            _videoMetaInfo(
                video = video,
                showExpiresSoon = showExpiresSoon,
            )
        }
    }
}

/**
 * As a NonRestartableComposable it gets no recompose scope of its own and is recomposed together
 * with its caller; the age card, when present, sits 24dp above the metadata.
 */
@NonRestartableComposable
@Composable
fun _videoMetaInfo(
    video: Video2,
    showExpiresSoon: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        video.ageRecommendation?.let {
            AgeRecommendation(
                ageRecommendation = it,
            )
        }

        VideoMetaInfo(
            video = video,
            showExpiresSoon = showExpiresSoon,
        )
    }
}

/**
 * Feature icons in one row, then the expiry notice, then production data, 28dp apart.
 */
@Composable
fun VideoMetaInfo(
    modifier: Modifier = Modifier,
    video: Video2,
    showExpiresSoon: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(28.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Icons follow the iteration order of the features collection; for a setOf collection
            // that is insertion order, so SAMPLE_VIDEO shows subtitles, sign language, two-channel
            // audio, then European creation. Every icon is 32dp and carries its own accessibility
            // label.
            video.features.forEach {
                when (it) {
                    Feature.SignLanguage -> {
                        Icon(
                            painter = painterResource(id = R.drawable.hand),
                            contentDescription = stringResource(id = R.string.accessibility_gesture),
                            modifier = Modifier.size(32.dp),
                        )
                    }

                    Feature.EuropeanCreation -> {
                        Icon(
                            painter = painterResource(id = R.drawable.gemeinschaftsproduktion),
                            contentDescription = stringResource(id = R.string.accessibility_community_production),
                            modifier = Modifier.size(32.dp),
                        )
                    }

                    Feature.Subtitles -> {
                        Icon(
                            painter = painterResource(id = R.drawable.untertitel),
                            contentDescription = stringResource(id = R.string.accessibility_subtitle),
                            modifier = Modifier.size(32.dp),
                        )
                    }

                    Feature.TwoChannelAudio -> {
                        Icon(
                            painter = painterResource(id = R.drawable.zweikanalton),
                            contentDescription = stringResource(id = R.string.accessibility_two_channel_sound),
                            modifier = Modifier.size(32.dp),
                        )
                    }

                    Feature.AudioDescription -> {
                        Icon(
                            painter = painterResource(id = 2131231712),
                            contentDescription = stringResource(id = 2131951737),
                            modifier = Modifier.size(32.dp),
                        )
                    }
                }
            }
        }

        if (showExpiresSoon) {
            ExpiresSoonIndicator()
        }

        // Both year and country must be non-null; if either is missing the whole block, heading
        // included, is skipped. With the sample data this prints "Österreich 2024".
        if (video.productionYear != null && video.productionCountry != null) {
            Column {
                AppText(
                    text = stringResource(id = R.string.video_content_team),
                    style = AppTheme.typography.titleMedium,
                )

                AppText(
                    text = "${video.productionCountry} ${video.productionYear}",
                    style = AppTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Skeleton shown while the video loads: two 32dp title bars, a 24dp spacer and sixteen 16dp text
 * lines. With 19 children there are 18 gaps of 8dp, so the column is 64 + 24 + 256 + 144 = 488dp
 * tall, and the title bars and text lines are 8 + 24 + 8 = 40dp apart.
 */
@Composable
fun VideoInformationPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(2) {
            SkeletonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
            )
        }

        Spacer(
            modifier = Modifier
                .height(24.dp),
        )

        repeat(16) {
            SkeletonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
            )
        }
    }
}

@Composable
fun AgeRecommendation(ageRecommendation: AgeRecommendation, modifier: Modifier = Modifier) {
    // clip comes before background so the fill gets the rounded corners; padding comes after
    // background so the 16dp inset lies inside the coloured area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = AppTheme.colors.infoBackground)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.age_restriction),
            contentDescription = null,
        )

        Spacer(
            modifier = Modifier
                .width(12.dp),
        )

        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            AppText(
                text = stringResource(id = R.string.age_recommendation_title),
                style = AppTheme.typography.titleMedium,
            )

            // This when is an expression with no else branch, so it compiles only while it covers
            // every AgeRecommendation value; adding a value means adding a branch and a string
            // here.
            val text = when (ageRecommendation) {
                AgeRecommendation.Preschool -> stringResource(id = R.string.age_recommendation_preschool)
                AgeRecommendation.Elementary -> stringResource(id = R.string.age_recommendation_elementary)
            }
            AppText(
                text = text,
            )
        }
    }
}

@JvmField
val SAMPLE_VIDEO: Video2 = Video2(
    "",
    "Kurzer, beschreibender Titel der Sendung in zwei Zeilen",
    """
        In dieser fesselnden filmischen Erzählung tauchst du ein in eine packende Handlung,
         die dich von Anfang bis Ende in ihren Bann zieht. Das Genre des Films bietet eine
          Mischung aus Action, Drama und Mystery, die dich mit jeder Szene überrascht. 
          Die Tiefe der Charaktere und die hochwertige Inszenierung schaffen eine 
          mitreißende Atmosphäre, die dich nicht mehr loslässt. Dieser Film spricht ein 
          breites Publikum an, das sich von einer fesselnden Geschichte und intensiven 
          Darstellungen angezogen fühlt. Tauche ein in dieses cineastische Abenteuer und 
          erlebe unvergessliche Momente voller Spannung, Leidenschaft und unerwarteter 
          Wendungen. Dieser Platzhalter-Text dient als Vorschau und weckt die Neugierde auf 
          dieses unvergessliche Filmerlebnis.
    """.trimIndent().replace("\n", ""),
    1512,
    null,
    ProfileInfo2(
        "profile-1",
        "Sendeprofil",
        null,
        TeaserImage(emptyList()),
        'S',
        1,
    ),
    "",
    AgeRecommendation.Preschool,
    setOf(
        Feature.Subtitles,
        Feature.SignLanguage,
        Feature.TwoChannelAudio,
        Feature.EuropeanCreation,
    ),
    OffsetDateTime.now(),
    "Österreich",
    "2024",
    ContentElement(""),
)
