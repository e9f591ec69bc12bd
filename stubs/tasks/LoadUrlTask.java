// Stand-in for the ads SDK's merged runnable under a made-up name: kind 16 loads a URL in a WebView.
package tasks;

import android.webkit.WebView;

public final class LoadUrlTask implements Runnable {
    public final int kind;
    public final WebView webView;
    public final String url;

    public LoadUrlTask(int kind, WebView webView, String url) {
        this.kind = kind;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        webView.loadUrl(url);
    }
}
