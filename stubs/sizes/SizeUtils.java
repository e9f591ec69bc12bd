// Adapter for Compose UI's DpSize(width, height) factory under a made-up name: the packed form (width and height as two floats in one long).
package sizes;

import geometry.PackedSize;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long size(float width, float height) {
        return PackedSize.pack(width, height);
    }
}
