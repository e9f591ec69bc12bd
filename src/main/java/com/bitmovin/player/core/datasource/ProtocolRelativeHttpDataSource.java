/*
 * Extends the redirect-aware data source to open URLs that start with "//" and have no scheme.
 * Such a URL is tried with https first. If that open throws an IOException, a warning is logged
 * and sent to the SourceWarningCallback, and the URL is retried once with http. All other URLs
 * pass straight to the superclass.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.media3.datasource.h_2;
import androidx.media3.datasource.i_2;
import androidx.media3.datasource.s;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.deficiency.SourceWarningCallback;

import common.RequestProperties;
import logging.Logger;
import logging.LoggerFactory;

import java.io.IOException;

class ProtocolRelativeHttpDataSource extends RedirectingHttpDataSource {

    private static final Logger LOG = LoggerFactory.getLogger(ProtocolRelativeHttpDataSource.class);

    private final SourceWarningCallback warningReporter;

    public ProtocolRelativeHttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, boolean alwaysForwardHttpCallOnRedirect, s defaultRequestProperties, RequestProperties requestProperties, boolean redirectRewritingEnabled, SourceWarningCallback warningReporter) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, alwaysForwardHttpCallOnRedirect, defaultRequestProperties, requestProperties, redirectRewritingEnabled);
        this.warningReporter = warningReporter;
    }

    @Override // androidx.media3.datasource.m_2, androidx.media3.datasource.f_2
    public long open(i_2 dataSpec) {
        if (dataSpec.a.toString().startsWith("//")) {
            h_2 httpsSpec = dataSpec.a();
            httpsSpec.a = Uri.parse("https:" + dataSpec.a);
            try {
                // Lets the IOException handler below compile against the data source API
                if (false) {
                    throw (IOException) null;
                }
                return super.open(httpsSpec.a());
            } catch (IOException e) {
                LOG.warn("open: can not open source over https, falling back to http.");
                this.warningReporter.onSourceWarning(SourceWarningCode.General, "Network-path reference URI could not be reached over https, falling back to http.");
                h_2 httpSpec = dataSpec.a();
                // The retry builds a fresh spec from the untouched original rather than from the
                // https attempt.
                httpSpec.a = Uri.parse("http:" + dataSpec.a);
                // An exception from the http attempt is not caught here and reaches the caller.
                return super.open(httpSpec.a());
            }
        }
        return super.open(dataSpec);
    }
}
