// Stand-in for the video player SDK's VAST media file delivery and pricing types; plain values.
package com.bitmovin.player.api.advertising.vast

enum class MediaFileDeliveryType { Streaming, Progressive }

/**
 * Carries no price, pricing model or currency, unlike the VAST Pricing element.
 */
class AdPricing
