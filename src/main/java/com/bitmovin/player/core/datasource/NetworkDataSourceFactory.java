/*
 * Builds ProtocolRelativeHttpDataSource instances for q_2 from settings fixed at construction:
 * user agent, timeouts, the cross-protocol redirect and redirect-rewriting flags, an optional z_2
 * transfer listener and the SourceWarningCallback. Each createDataSourceInternal call makes a
 * fresh source that uses the default request properties handed in.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.datasource.q_2;
import androidx.media3.datasource.s;
import androidx.media3.datasource.z_2;

import com.bitmovin.player.core.deficiency.SourceWarningCallback;

public class NetworkDataSourceFactory extends q_2 {
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final boolean allowCrossProtocolRedirects;
    private final boolean redirectRewritingEnabled;
    private final z_2 transferListener;
    private final String userAgent;
    private final SourceWarningCallback warningReporter;

    public NetworkDataSourceFactory(String userAgent, z_2 transferListener, SourceWarningCallback warningReporter) {
        // Uses 8000 ms for both timeouts, and turns off cross-protocol redirects and redirect
        // rewriting.
        this(userAgent, transferListener, 8000, 8000, false, false, warningReporter);
    }

    public NetworkDataSourceFactory(String userAgent, z_2 transferListener, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, boolean redirectRewritingEnabled, SourceWarningCallback warningReporter) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.redirectRewritingEnabled = redirectRewritingEnabled;
        this.warningReporter = warningReporter;
    }

    @Override // androidx.media3.datasource.q_2
    public ProtocolRelativeHttpDataSource createDataSourceInternal(s defaultRequestProperties) {
        // The source is created with rewriting off, and the setRedirectRewritingEnabled call below
        // then sets the configured value. alwaysForwardHttpCallOnRedirect is always false here,
        // and no RequestProperties are passed.
        ProtocolRelativeHttpDataSource protocolRelativeHttpDataSource = new ProtocolRelativeHttpDataSource(this.userAgent, this.connectTimeoutMs, this.readTimeoutMs, this.allowCrossProtocolRedirects, false, defaultRequestProperties, null, false, this.warningReporter);
        z_2 transferListener = this.transferListener;
        // A null listener is simply not attached.
        if (transferListener != null) {
            protocolRelativeHttpDataSource.addTransferListener(transferListener);
        }
        protocolRelativeHttpDataSource.setRedirectRewritingEnabled(this.redirectRewritingEnabled);
        return protocolRelativeHttpDataSource;
    }
}
