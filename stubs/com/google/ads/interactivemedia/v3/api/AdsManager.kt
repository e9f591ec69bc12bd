// Stand-in for the IMA SDK's AdsManager: the listeners an ad session reports to; the stand-in loads no ad, so none is ever called.
package com.google.ads.interactivemedia.v3.api

interface AdsManager {
    fun addAdEventListener(listener: AdEvent.AdEventListener)

    fun addAdErrorListener(listener: AdErrorEvent.AdErrorListener)

    fun removeAdEventListener(listener: AdEvent.AdEventListener)

    fun removeAdErrorListener(listener: AdErrorEvent.AdErrorListener)

    fun destroy()
}
