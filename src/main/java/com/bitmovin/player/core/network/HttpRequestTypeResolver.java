/*
 * Resolves the HTTP request type for one element of a TrackRequestInfo by reading that element's
 * numeric type id and converting it through HttpRequestTypes.toRequestType.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.loading.HttpRequestTypes;

import manifest.TrackRequestInfo;

public abstract class HttpRequestTypeResolver {
    public static final HttpRequestType getHttpRequestType(TrackRequestInfo trackRequestInfo, int i) {
        return mapRequestType(trackRequestInfo, i);
    }

    private static final HttpRequestType mapRequestType(TrackRequestInfo trackRequestInfo, int i) {
        return HttpRequestTypes.toRequestType(getRequestTypeId(trackRequestInfo, i));
    }

    private static final int getRequestTypeId(TrackRequestInfo trackRequestInfo, int i) {
        // i must be a valid index into elements, otherwise the array access throws.
        return trackRequestInfo.elements[i].type;
    }
}
