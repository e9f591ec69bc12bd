// Stand-in for the video player SDK's internal playback sync component: a part that is disposed with the player.
package com.bitmovin.player.core.emsg

import com.bitmovin.player.base.internal.Disposable

internal interface SyncComponent : Disposable
