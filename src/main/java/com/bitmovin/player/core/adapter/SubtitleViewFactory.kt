package com.bitmovin.player.core.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.ui.SubtitleView

internal object SubtitleViewFactory {
    /**
     * Create a [SubtitleView] which is rendering the subtitles for the player
     *
     * @return SubtitleView
     */
    fun createSubtitleView(context: Context, attributeSet: AttributeSet?): SubtitleView = SubtitleView(context, attributeSet).apply {
        // Fills the parent container so the subtitles cover the whole player area.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Add a [SubtitleView] to the internal [android.view.ViewGroup]. This View is rendering the Subtitles for the Player
     */
    fun com.bitmovin.player.SubtitleView.addSubtitleView(subtitleView: SubtitleView) {
        // Attaches the media3 view as a child of the player's own SubtitleView container.
        addView(subtitleView)
    }
}
