// Adapter: media3's Cue.Builder under the made-up name the files use; its text size and size type are set as one pair there.
package subtitles

import androidx.media3.common.text.Cue

class CueBuilder(val builder: Cue.Builder) {
    var text: CharSequence?
        get() = builder.text
        set(value) {
            builder.setText(value ?: "")
        }

    var textSize: Float
        get() = builder.textSize
        set(value) {
            builder.setTextSize(value, builder.textSizeType)
        }

    var textSizeType: Int
        get() = builder.textSizeType
        set(value) {
            builder.setTextSize(builder.textSize, value)
        }
}
