// Stand-in for media3's AudioAttributes API helpers under a made-up name.
package audio;

import android.media.AudioAttributes;

public final class AttributesCalls {
    private AttributesCalls() {
    }

    public static void setUsage(AudioAttributes.Builder builder, int usage) {
        builder.setUsage(usage);
    }
}
