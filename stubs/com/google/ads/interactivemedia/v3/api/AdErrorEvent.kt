// Stand-in for the IMA SDK's AdErrorEvent and its listener: an error of an ad request or session.
package com.google.ads.interactivemedia.v3.api

interface AdErrorEvent {
    fun interface AdErrorListener {
        fun onAdError(adErrorEvent: AdErrorEvent)
    }
}
