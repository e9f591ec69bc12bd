/*
 * Wraps another HttpDataSource and records one RequestMetrics per request. open starts the record
 * with the request type, URL and start time, read adds up bytes, and close stamps the end time and
 * passes the record to the TransferEndListener. A failure in open, read or close marks the record
 * unsuccessful, and the exception is then rethrown unchanged. All other calls forward straight to
 * the wrapped source. Each open replaces the record, so close reports whatever the latest open
 * started.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import com.bitmovin.player.api.network.HttpRequestType;

import logging.Logger;
import logging.LoggerFactory;

import java.util.List;
import java.util.Map;

public class MetricsHttpDataSource implements HttpDataSource {
    private final HttpDataSource upstream;
    private final HttpRequestType requestType;
    private TransferEndListener listener;
    /**
     * Null until the first open; read and close both use it, so they need an open first.
     */
    private RequestMetrics requestMetrics;

    private static final Logger LOG = LoggerFactory.getLogger(MetricsHttpDataSource.class);

    public MetricsHttpDataSource(HttpRequestType requestType, HttpDataSource upstream, TransferEndListener listener) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override // androidx.media3.datasource.t_2
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override // androidx.media3.datasource.t_2
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override // androidx.media3.datasource.t_2
    public void clearRequestProperty(String name) {
        this.upstream.clearRequestProperty(name);
    }

    @Override // androidx.media3.datasource.f_2
    public void close() throws HttpDataSource.HttpDataSourceException {
        try {
            this.upstream.close();
        } catch (Exception e) {
            // Marks the failure before rethrowing; the finally block below still reports the
            // record.
            this.requestMetrics.setSuccess(false);
            throw e;
        } finally {
            // Runs on success and on failure, so the listener hears about every close.
            finishRequestMetrics();
        }
    }

    @Override // androidx.media3.datasource.t_2
    public int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override // androidx.media3.datasource.t_2
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // androidx.media3.datasource.f_2
    public Uri getUri() {
        return this.upstream.getUri();
    }

    /**
     * Stamps the end time so getDurationMs covers open through close, then notifies the listener
     * if one was given.
     */
    private void finishRequestMetrics() {
        this.requestMetrics.setEndTimeMs(System.currentTimeMillis());
        if (this.listener != null) {
            this.listener.onTransferEnd(this, this.requestMetrics);
        }
    }

    @Override // androidx.media3.datasource.f_2
    public long open(DataSpec dataSpec) {
        try {
            // Created before opening so the catch blocks below always have a record to mark. The
            // requested URL is kept apart from the final URI stored after opening.
            this.requestMetrics = new RequestMetrics(this.requestType, dataSpec.uri.toString(), System.currentTimeMillis());
            try {
                // Lets the response code handler below compile against the data source API
                if (false) {
                    throw (InvalidResponseCodeException) null;
                }
                long bytesToRead = this.upstream.open(dataSpec);
                this.requestMetrics.setFinalUri(this.upstream.getUri().toString());
                // A negative code from the wrapped source is stored as 0; for example, -1 becomes
                // 0.
                int responseCode = Math.max(0, this.upstream.getResponseCode());
                this.requestMetrics.setResponseCode(responseCode);
                return bytesToRead;
            } catch (InvalidResponseCodeException e) {
                this.requestMetrics.setSuccess(false);
                // The exception carries the server status, so a rejected request such as a 404
                // still has its code recorded even though open failed.
                this.requestMetrics.setResponseCode(e.responseCode);
                throw e;
            } catch (Exception e) {
                this.requestMetrics.setSuccess(false);
                throw e;
            }
        } catch (Throwable throwable) {
            // Rethrows the original exception, checked or not, without wrapping it, although this
            // open declares no checked exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.media3.datasource.t_2, androidx.media3.datasource.f_2
    public int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        try {
            int bytesRead = this.upstream.read(buffer, offset, length);
            // A negative return such as -1 is clamped to 0 so it never lowers the total; reads of
            // 100, 50 and -1 give 150.
            this.requestMetrics.addBytesTransferred(Math.max(bytesRead, 0));
            return bytesRead;
        } catch (Exception e) {
            this.requestMetrics.setSuccess(false);
            throw e;
        }
    }

    @Override // androidx.media3.datasource.t_2
    public void setRequestProperty(String name, String value) {
        this.upstream.setRequestProperty(name, value);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called on every close with the finished record and the source that produced it.
     */
    public interface TransferEndListener {
        void onTransferEnd(MetricsHttpDataSource dataSource, RequestMetrics requestMetrics);
    }
}
