// Stand-in for media3 HLS's sample stream wrapper callback under its obfuscated name: asks to continue loading.
package androidx.media3.exoplayer.hls

import androidx.media3.exoplayer.source.SequenceableLoader

typealias t_2 = SequenceableLoader.Callback<SequenceableLoader>
