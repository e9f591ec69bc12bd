// Stand-in for the Bitmovin analytics SDK's ad event record.
package com.bitmovin.analytics.data

open class AdEventData
