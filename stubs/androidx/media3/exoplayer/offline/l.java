// Adapter: media3's DownloadHelper default track selector parameters under obfuscated names.
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class l {
    public static final DefaultTrackSelector.Parameters n = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;

    private l() {
    }
}
