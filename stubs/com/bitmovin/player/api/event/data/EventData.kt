// Stand-in for the video player SDK's event payloads: cast state, licence and impression data; plain values.
package com.bitmovin.player.api.event.data

class CastPayload(val currentTime: Double, val deviceName: String?)

class LicenseData

class ImpressionData
