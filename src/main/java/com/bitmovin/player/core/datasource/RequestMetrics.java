/*
 * Holds the measurements of one HTTP request. The type, requested URL and start time are fixed at
 * creation. The final URI, response code, byte count, end time and success flag are filled in
 * while the request runs.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

public class RequestMetrics {
    private final String url;
    private final HttpRequestType requestType;
    private final long startTimeMs;
    private String finalUri;
    private long endTimeMs;
    private int responseCode;
    private long bytesTransferred;
    private boolean success;

    public RequestMetrics(HttpRequestType requestType, String url, long startTimeMs) {
        this.requestType = requestType;
        this.url = url;
        this.startTimeMs = startTimeMs;
        // A request counts as successful until something calls setSuccess(false).
        this.success = true;
    }

    public void setFinalUri(String finalUri) {
        this.finalUri = finalUri;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public long getDurationMs() {
        // Before setEndTimeMs is called, endTimeMs is 0 and the result is negative; for example, a
        // start of 1000 gives -1000.
        return this.endTimeMs - this.startTimeMs;
    }

    public long getBytesTransferred() {
        return this.bytesTransferred;
    }

    public void addBytesTransferred(int bytesTransferred) {
        // Adds to the running total, so reads of 100 and then 50 give 150.
        this.bytesTransferred += bytesTransferred;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFinalUri() {
        return finalUri;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public HttpRequestType getRequestType() {
        return requestType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }
}
