/*
 * Parses bytes fetched from a URL into a raw list of thumbnails, and may throw IOException on
 * failure.
 */
package com.bitmovin.player.core.parsing;

import java.io.IOException;
import java.util.List;

public interface BytesParser {
    List parseThumbnails(byte[] data, String url) throws IOException;
}
