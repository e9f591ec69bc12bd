/*
 * Extends m_2 with optional manual redirect handling. With rewriting enabled, makeConnection
 * follows redirects itself instead of letting the connection follow them. It checks each Location
 * target and records original-to-final URI pairs. open then swaps a URI already known to redirect
 * for its recorded target before calling the superclass, so later requests skip those hops. With
 * rewriting disabled, both methods pass the spec through unchanged. The map lasts as long as the
 * instance.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.media3.datasource.h_2;
import androidx.media3.datasource.i_2;
import androidx.media3.datasource.m_2;
import androidx.media3.datasource.s;

import common.RequestProperties;
import hashing.FloatHashing;
import text.StringBuilders;
import util.Util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public abstract class RedirectingHttpDataSource extends m_2 {
    private boolean redirectRewritingEnabled = false;
    /**
     * Only the redirect loop in makeConnection sets this, and getResponseCode returns it instead
     * of the superclass value.
     */
    private int lastResponseCode = 0;

    /**
     * Maps a requested URI to the last target reached from it. Chains are collapsed, so each key
     * points at the end of its chain.
     */
    private Map<Uri, Uri> redirectedUris = new HashMap<>();

    public Uri getRedirectedUri(Uri originalUri) {
        return redirectedUris.get(originalUri);
    }

    private void recordRedirect(Uri originalUri, Uri redirectedUri) {
        // If the new hop starts where a recorded chain ended, that entry's target moves forward
        // instead of a new key being added; after A→B, recording B→C turns the entry into A→C.
        for (Map.Entry<Uri, Uri> entry : redirectedUris.entrySet()) {
            if (Util.areEqual(entry.getValue(), originalUri)) {
                entry.setValue(redirectedUri);
                return;
            }
        }
        // Otherwise the first target recorded for a URI is kept, and a later, different redirect
        // from the same URI is not stored.
        if (!redirectedUris.containsKey(originalUri)) {
            redirectedUris.put(originalUri, redirectedUri);
        }
    }

    public HttpURLConnection openConnection(i_2 dataSpec) {
        return super.makeConnection(dataSpec);
    }

    public HttpURLConnection openConnectionTo(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters) throws IOException {
        return super.makeConnection(url, httpMethod, httpBody, position, length, allowGzip, followRedirects, requestParameters);
    }

    public void setRedirectRewritingEnabled(boolean redirectRewritingEnabled) {
        this.redirectRewritingEnabled = redirectRewritingEnabled;
    }

    /**
     * Resolves Location against the current URL, so relative targets work. Only http and https
     * targets are accepted, and a switch between the two only when allowCrossProtocolRedirects is
     * true.
     */
    private static URL resolveRedirect(URL protocol, String location, boolean allowCrossProtocolRedirects) throws MalformedURLException, ProtocolException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        }

        URL redirectUrl = new URL(protocol, location);
        String redirectProtocol = redirectUrl.getProtocol();
        if (!"https".equals(redirectProtocol) && !"http".equals(redirectProtocol)) {
            throw new ProtocolException(StringBuilders.concat("Unsupported protocol redirect: ", redirectProtocol));
        }
        if (allowCrossProtocolRedirects || redirectProtocol.equals(protocol.getProtocol())) {
            return redirectUrl;
        }
        throw new ProtocolException("Disallowed cross-protocol redirect (" + protocol.getProtocol() + " to " + redirectProtocol + ")");
    }

    public RedirectingHttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, boolean alwaysForwardHttpCallOnRedirect, s defaultRequestProperties, RequestProperties requestProperties, boolean redirectRewritingEnabled) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, alwaysForwardHttpCallOnRedirect, defaultRequestProperties, requestProperties, redirectRewritingEnabled);
        this.redirectRewritingEnabled = redirectRewritingEnabled;
    }

    private i_2 applyRedirect(i_2 dataSpec) {
        Uri redirectedUri = getRedirectedUri(dataSpec.a);
        if (redirectedUri != null) {
            h_2 builder = dataSpec.a();
            builder.a = redirectedUri;
            dataSpec = builder.a();
        }
        return dataSpec;
    }

    @Override
    public int getResponseCode() {
        return lastResponseCode;
    }

    @Override // androidx.media3.datasource.m_2
    public HttpURLConnection makeConnection(i_2 dataSpec) {
        try {
            // Without rewriting, the superclass builds the connection with its own redirect
            // handling.
            if (!this.redirectRewritingEnabled) {
                return openConnection(dataSpec);
            }

            URL url = new URL(dataSpec.a.toString());

            boolean allowGzip = dataSpec.b(1);

            byte[] postBody = dataSpec.d;
            int i = 0;
            while (true) {
                int nextCount = i + 1;
                // i counts the redirects already followed. Once 21 have been followed, i is 21,
                // this check throws, and a 22nd connection is never opened.
                if (i > 20) {
                    throw new NoRouteToHostException(FloatHashing.concat(nextCount, "Too many redirects: "));
                }

                Map<String, String> requestParameters = dataSpec.e;
                // Redirects are turned off on the connection (followRedirects false), so each hop
                // comes back here to be checked and recorded.
                HttpURLConnection httpUrlConnection = openConnectionTo(url, dataSpec.c, postBody, dataSpec.f, dataSpec.g, allowGzip, false, requestParameters);
                int responseCode = httpUrlConnection.getResponseCode();
                this.lastResponseCode = responseCode;
                // 300 to 303 are always followed. 307 and 308 are followed only when there is no
                // body, since those codes keep the method and body. After any followed hop the
                // body is dropped, so the next request carries none.
                if (responseCode == 300 || responseCode == 301 || responseCode == 302 || responseCode == 303 || (postBody == null && (responseCode == 307 || responseCode == 308))) {
                    String headerField = httpUrlConnection.getHeaderField("Location");
                    // Releases the connection before the next hop is opened.
                    httpUrlConnection.disconnect();
                    URL resolveRedirect = resolveRedirect(url, headerField, allowCrossProtocolRedirects);
                    // Each hop is recorded as a pair, and recordRedirect merges chains, so A→B→C
                    // ends up as one entry A→C.
                    recordRedirect(Uri.parse(url.toString()), Uri.parse(resolveRedirect.toString()));
                    url = resolveRedirect;
                    postBody = null;
                    i = nextCount;
                } else {
                    // Any status that is not followed, error codes included, returns this
                    // connection to the caller.
                    return httpUrlConnection;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as ProtocolException escape unchanged, although
            // makeConnection declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.media3.datasource.m_2, androidx.media3.datasource.f_2
    public long open(i_2 dataSpec) {
        // Only the starting URI is replaced; if the recorded target redirects again, the loop in
        // makeConnection still handles it.
        return super.open(redirectRewritingEnabled ? this.applyRedirect(dataSpec) : dataSpec);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
