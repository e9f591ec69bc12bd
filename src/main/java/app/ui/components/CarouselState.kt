package app.ui.components

import androidx.compose.foundation.pager.PagerState

/** The hero carousel's position: the pager its back and forward buttons move. */
class CarouselState(val pagerState: PagerState)
