// Adapter: media3's Cue.toSerializableBundle as a function, under the made-up name the files use.
package converters

import android.os.Bundle
import androidx.media3.common.text.Cue

class BundleConverter(val kind: Int) : (Any?) -> Bundle {
    override fun invoke(item: Any?): Bundle = (item as Cue).toSerializableBundle()
}
