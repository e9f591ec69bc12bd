/*
 * Sits in front of another HttpDataSource so that NetworkConfig callbacks can rewrite requests and
 * responses. On open, the DataSpec becomes an HttpRequest, or a DrmRequest when a request body was
 * set, and goes to the request preprocessing callback. If a rewritten request comes back, it is
 * turned into a new DataSpec before the wrapped source opens it. Afterwards reads go through a
 * PreprocessedHttpDataSource built on the wrapped source, unless the request type is
 * MediaProgressive or no response callback is configured; then they go straight to the wrapped
 * source. Request properties can't be set directly; headers change only through the request
 * callback.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.deficiency.SourceWarningCallback;

import logging.Logger;
import logging.LoggerFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PreprocessingHttpDataSource implements HttpDataSource {

    private static final Logger LOG = LoggerFactory.getLogger(PreprocessingHttpDataSource.class);

    private final HttpDataSource upstream;
    private final NetworkConfig networkConfig;
    private final SourceWarningCallback warningReporter;
    private final HttpRequestType requestType;

    /**
     * Set on every open, and non-null only while response preprocessing is active for the current
     * request; read and close use it when present.
     */
    private PreprocessedHttpDataSource responsePreprocessor;
    /**
     * Stays until set again, so every later open builds a DrmRequest carrying these bytes.
     */
    private byte[] requestBody;


    public PreprocessingHttpDataSource(HttpRequestType requestType, HttpDataSource upstream, NetworkConfig networkConfig, SourceWarningCallback warningReporter) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningReporter = warningReporter;
    }

    private HttpRequest buildHttpRequest(DataSpec dataSpec) {
        String url = dataSpec.uri.toString();
        String httpMethod = HttpMethods.getMethodName(dataSpec.httpMethod);
        if (this.requestBody != null) {
            // The stored bytes become DRM data of type PsshBox, while the DataSpec's own body is
            // still passed along as the HTTP body.
            return new DrmRequest(new DrmData(this.requestBody, DrmData.Type.PsshBox), url, dataSpec.httpRequestHeaders, dataSpec.httpBody, httpMethod);
        }
        return new HttpRequest(url, dataSpec.httpRequestHeaders, dataSpec.httpBody, httpMethod);
    }

    private DataSpec toPreprocessedSpec(DataSpec originalSpec, HttpRequest preprocessedRequest) {
        // The new spec keeps every other field of the original, such as position and length. It
        // takes URL, method, body and headers from the rewritten request.
        Uri uri = Uri.parse(preprocessedRequest.getUrl());
        int methodCode = HttpMethods.getMethodCode(preprocessedRequest.getMethod());
        Map<String, String> headers = preprocessedRequest.getHeaders();
        // Missing headers become an empty map, so the new spec sends no request headers instead of
        // the original ones.
        if (headers == null) {
            headers = Collections.emptyMap();
        }
        DataSpec.Builder builder = originalSpec.buildUpon();
        builder.setUri(uri);
        builder.setHttpMethod(methodCode);
        builder.setHttpBody(preprocessedRequest.getBody());
        builder.setHttpRequestHeaders(headers);
        return builder.build();
    }

    private HttpRequest preprocessRequest(HttpRequest request) {
        // Returns null when there is nothing to apply: no config, no callback, no future, or a
        // failed future. open then keeps the original spec.
        if (this.networkConfig == null) {
            return null;
        }
        PreprocessHttpRequestCallback callback = this.networkConfig.getPreprocessHttpRequestCallback();
        if (callback == null) {
            return null;
        }
        Future<HttpRequest> preprocessedRequest = callback.preprocessHttpRequest(this.requestType, request);
        if (preprocessedRequest == null) {
            return null;
        }
        try {
            // Blocks the calling thread until the callback's future completes.
            return preprocessedRequest.get();
        } catch (InterruptedException | ExecutionException e) {
            // Uses the wrapped source's getUri, which runs before that source has opened this
            // request.
            String message = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + getUri();
            // A failure becomes a warning, and the request goes on unchanged instead of failing
            // the load.
            this.warningReporter.onSourceWarning(SourceWarningCode.General, message);
            LOG.error(message);
            return null;
        }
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
        // Closes the response preprocessor before the wrapped source it reads from.
        if (this.responsePreprocessor != null) {
            this.responsePreprocessor.close();
        }
        this.upstream.close();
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

    @Override // androidx.media3.datasource.f_2
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        long available;
        HttpRequest preprocessedRequest;
        HttpRequest originalRequest = buildHttpRequest(dataSpec);
        HttpRequest preprocessedRequest2 = preprocessRequest(originalRequest);
        if (preprocessedRequest2 != null) {
            dataSpec = toPreprocessedSpec(dataSpec, preprocessedRequest2);
            preprocessedRequest = preprocessedRequest2;
        } else {
            preprocessedRequest = originalRequest;
        }
        // Opens the wrapped source first; its byte count is passed to the response preprocessor,
        // if one is created.
        long availableByteCount = this.upstream.open(dataSpec);

        // Progressive media skips response preprocessing and is read straight from the wrapped
        // source. So is every request when no response callback is configured.
        if (this.requestType != HttpRequestType.MediaProgressive && this.networkConfig != null && this.networkConfig.getPreprocessHttpResponseCallback() != null) {
            // The preprocessor gets the request actually sent, which is the rewritten one if there
            // is one, plus a new scope from ScopeProvider.create().
            PreprocessedHttpDataSource preprocessedHttpDataSource = new PreprocessedHttpDataSource(preprocessedRequest, this.networkConfig.getPreprocessHttpResponseCallback(), this.requestType, this.upstream, ScopeProvider.create(), availableByteCount);
            this.responsePreprocessor = preprocessedHttpDataSource;
            // The caller gets the preprocessor's available() value instead of the wrapped source's
            // count.
            available = preprocessedHttpDataSource.available();
        } else {
            // Cleared so that read and close never use the preprocessor left over from an earlier
            // request.
            this.responsePreprocessor = null;
            available = availableByteCount;
        }
        return available;
    }

    @Override // androidx.media3.datasource.t_2, androidx.media3.datasource.f_2
    public int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        if (this.responsePreprocessor != null) {
            return this.responsePreprocessor.read(buffer, offset, length);
        }
        return this.upstream.read(buffer, offset, length);
    }

    @Override // androidx.media3.datasource.t_2
    public void setRequestProperty(String name, String value) {
        // Always throws; headers must be set through the request preprocessing callback, whose
        // result open turns into the DataSpec.
        throw new UnsupportedOperationException("use preprocessHttpRequest to set a custom header");
    }

    public void setRequestBody(byte[] requestBody) {
        this.requestBody = requestBody;
    }
}
