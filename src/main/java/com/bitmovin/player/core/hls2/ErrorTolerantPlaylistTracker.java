/*
 * Wraps a playlist tracker so that both the tracker and each per-URI playlist bundle answer errors
 * that ErrorClassifier tolerates with the fixed y_2.l result, and pass all other errors to the
 * superclass handling. The playlist data source factory goes to the superclass. A second factory
 * is kept and handed to every bundle that createBundles builds.
 */
package com.bitmovin.player.core.hls2;

import android.net.Uri;

import androidx.media3.exoplayer.hls.k;
import androidx.media3.exoplayer.hls.playlist.b_2;
import androidx.media3.exoplayer.hls.playlist.c_2;
import androidx.media3.exoplayer.hls.playlist.o_2;
import androidx.media3.exoplayer.upstream.B_2;
import androidx.media3.exoplayer.upstream.s;
import androidx.media3.exoplayer.upstream.u_2;
import androidx.media3.exoplayer.upstream.y_2;

import com.bitmovin.player.core.errorhandling.ErrorClassifier;

import java.io.IOException;
import java.util.List;

public class ErrorTolerantPlaylistTracker extends c_2 {
        /**
         * Given to each bundle built in createBundles; separate from the playlist data source
         * factory passed to the superclass constructor.
         */
        private final k
            dataSourceFactory;

    /**
     * Non-static, so each bundle is bound to its enclosing tracker through
     * ErrorTolerantPlaylistTracker.this and applies the same tolerance check to its own load
     * errors.
     */
    public class ErrorTolerantPlaylistBundle extends b_2 {
        @Override
        public u_2 onLoadError(B_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
            // Tolerated errors bypass the default error handling policy.
            if (ErrorClassifier.isToleratedError(iOException)) {
                return y_2.l;
            }
            // Any error the classifier does not accept falls through to the superclass with all
            // arguments unchanged, including errorCount.
            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, iOException, errorCount);
        }

        public ErrorTolerantPlaylistBundle(Uri uri, k dataSourceFactory) {
            super(ErrorTolerantPlaylistTracker.this, uri, dataSourceFactory);
        }
    }

    public ErrorTolerantPlaylistTracker(k playlistDataSourceFactory, k dataSourceFactory, s loadErrorHandlingPolicy, o_2 playlistParserFactory) {
        super(playlistDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void createBundles(List list) {
        // Adds one bundle per URI in the list, and a duplicate URI replaces the earlier bundle in
        // playlistBundles. Each element is cast to Uri, so the list must hold only Uri values.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Uri uri = (Uri) list.get(i);
            this.playlistBundles.put(uri, new ErrorTolerantPlaylistBundle(uri, this.dataSourceFactory));
        }
    }

    @Override
    public u_2 onLoadError(B_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        // Tolerated errors bypass the default error handling policy.
        if (ErrorClassifier.isToleratedError(iOException)) {
            return y_2.l;
        }
        return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, iOException, errorCount);
    }
}
