/*
 * Maps a numeric data type to a request type: 1 gives MediaAudio, 2 MediaVideo, 3 MediaSubtitles,
 * and anything else Unknown.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.api.network.HttpRequestType;

public abstract class HttpRequestTypes {

    public static final HttpRequestType toRequestType(int dataType) {
        return dataType != 1 ? dataType != 2 ? dataType != 3 ? HttpRequestType.Unknown : HttpRequestType.MediaSubtitles : HttpRequestType.MediaVideo : HttpRequestType.MediaAudio;
    }
}
