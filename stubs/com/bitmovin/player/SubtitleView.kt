// Stand-in for the video player SDK's subtitle view: the container in the player view that holds the view drawing the subtitles.
package com.bitmovin.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SubtitleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet)
