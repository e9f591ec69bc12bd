// Stand-in for the video player SDK's VAST data types: who made and sells an ad and how to reach its survey; plain values.
package com.bitmovin.player.api.advertising.vast

class AdSystem(val name: String, val version: String? = null)

class Advertiser(val name: String?, val id: String?)

class UniversalAdId(val registry: String, val value: String)

class Creative(val id: String?, val adId: String?, val universalAdId: UniversalAdId?)

class AdSurvey(val uri: String?, val type: String? = null)
