// Stand-in for media3's MetadataOutput under a made-up name.
package util;

import media.DecodeResult;

public interface MetaSink {
    void onMetadata(DecodeResult decodeResult);
}
