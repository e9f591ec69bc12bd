// Stand-in for Google Cast's MediaSeekOptions: where to seek to (milliseconds) and whether to resume playing; plain values.
package com.google.android.gms.cast

class MediaSeekOptions(val position: Long, val resume: Boolean)
