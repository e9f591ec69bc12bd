/*
 * Picks a data source on each open from the URI. URLs starting with "//" and unrecognized schemes
 * go to the fallback source. Local files under /android_asset/ and the asset scheme go to a_2,
 * other local files to p_2, and the content scheme to c_2. The chosen source serves read, getUri
 * and getResponseHeaders until close clears it, so open and close must alternate. Listeners are
 * kept in a list and attached to each newly created source when open selects it.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.a_2;
import androidx.media3.datasource.c_2;
import androidx.media3.datasource.f_2;
import androidx.media3.datasource.i_2;
import androidx.media3.datasource.p_2;
import androidx.media3.datasource.z_2;

import util.Assertions;
import util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class UriRoutingDataSource implements f_2 {

    private Context context;
    private final f_2 fallbackDataSource;
    /**
     * Starts with the fallback listener and gains every listener added later, so each new source
     * receives all of them.
     */
    private List transferListeners;

    private f_2 selectedDataSource;

    public UriRoutingDataSource(Context context, z_2 fallbackTransferListener, f_2 fallbackDataSource) {
        // Throws NullPointerException at once when no fallback source is given.
        fallbackDataSource.getClass();
        this.fallbackDataSource = fallbackDataSource;
        this.context = context;
        this.transferListeners = new ArrayList();
        this.transferListeners.add(fallbackTransferListener);
    }

    private void propagateTransferListeners() {
        // Skips the fallback, since addTransferListener attaches later listeners to it directly.
        if (selectedDataSource == this.fallbackDataSource) {
            return;
        }
        for (z_2 listener : (List<z_2>) transferListeners) {
            selectedDataSource.addTransferListener(listener);
        }
    }

    @Override
    public void addTransferListener(z_2 listener) {
        transferListeners.add(listener);
        // Add to the current available data sources as well
        fallbackDataSource.addTransferListener(listener);
        // A non-fallback source selected earlier gets the listener now, because propagation only
        // runs in open.
        if (selectedDataSource != fallbackDataSource && selectedDataSource != null) {
            selectedDataSource.addTransferListener(listener);
        }
    }

    @Override
    public void close() {
        if (this.selectedDataSource != null) {
            try {
                this.selectedDataSource.close();
            } finally {
                // Cleared even if close throws, so the next open passes its state check.
                this.selectedDataSource = null;
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return selectedDataSource == null ? Collections.emptyMap() : selectedDataSource.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return selectedDataSource == null ? null : selectedDataSource.getUri();
    }

    @Override
    public long open(i_2 dataSpec) {
        // Opening twice without a close in between fails this check.
        Assertions.checkState(selectedDataSource == null);

        String scheme = dataSpec.a.getScheme();
        Uri uri = dataSpec.a;

        // Checked before the scheme, because such URLs have no scheme.
        if (uri.toString().startsWith("//")) {
            selectedDataSource = fallbackDataSource;
        } else if (Util.isLocalFileUri(uri)) {
            // For example, a local file at /android_asset/a.mpd goes to a_2, like the asset
            // scheme, rather than to p_2.
            if (uri.getPath().startsWith("/android_asset/")) {
                selectedDataSource = new a_2(context);
            } else {
                selectedDataSource = new p_2(false);
            }
        } else if ("asset".equals(scheme)) {
            selectedDataSource = new a_2(context);
        } else if ("content".equals(scheme)) {
            selectedDataSource = new c_2(context);
        } else {
            selectedDataSource = fallbackDataSource;
        }
        // Attaches the listeners before open, so they are in place when the new source opens.
        propagateTransferListeners();

        return selectedDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        // Reads from whichever source the last open selected.
        return selectedDataSource.read(buffer, offset, readLength);
    }
}
