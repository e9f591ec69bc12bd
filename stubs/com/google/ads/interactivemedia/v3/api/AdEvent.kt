// Stand-in for the IMA SDK's AdEvent and its listener: an event of an ad session.
package com.google.ads.interactivemedia.v3.api

interface AdEvent {
    fun interface AdEventListener {
        fun onAdEvent(adEvent: AdEvent)
    }
}
