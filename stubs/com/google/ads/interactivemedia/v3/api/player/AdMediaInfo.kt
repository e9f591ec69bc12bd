// Stand-in for IMA's AdMediaInfo: the media of one ad, named by its URL.
package com.google.ads.interactivemedia.v3.api.player

class AdMediaInfo(val url: String)
