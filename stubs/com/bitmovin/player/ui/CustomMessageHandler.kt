// Stand-in for the video player SDK's CustomMessageHandler: the object the player UI's page may call, and the page it is given.
package com.bitmovin.player.ui

import android.webkit.WebView

class CustomMessageHandler(val javascriptInterface: Any?) {
    var webView: WebView? = null
        private set

    fun setWebView(webView: WebView?) {
        this.webView = webView
    }
}
