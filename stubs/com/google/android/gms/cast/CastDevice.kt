// Stand-in for Google Cast's CastDevice: a receiver device by its id.
package com.google.android.gms.cast

class CastDevice(val deviceId: String)
