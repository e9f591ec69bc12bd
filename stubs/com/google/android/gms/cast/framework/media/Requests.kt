// Stand-in for Google Cast's media requests under their obfuscated names (s: jump to a queue item, u_2: playback rate, p_2: active tracks); each keeps what it asks for.
package com.google.android.gms.cast.framework.media

import app.ui.overview.RemoteMediaClient
import com.google.android.gms.common.api.internal.BasePendingResult
import org.json.JSONObject

class s(val client: RemoteMediaClient, val itemIndex: Int, val positionMs: Long, val customData: JSONObject?) :
    BasePendingResult<RemoteMediaClient.MediaChannelResult>()

class u_2(val client: RemoteMediaClient, val playbackRate: Double) :
    BasePendingResult<RemoteMediaClient.MediaChannelResult>()

class p_2(val client: RemoteMediaClient, val activeTrackIds: LongArray, val flags: Int) :
    BasePendingResult<RemoteMediaClient.MediaChannelResult>()
