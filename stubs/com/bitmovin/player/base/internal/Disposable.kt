// Stand-in for the video player SDK's Disposable: a part that releases what it holds when disposed.
package com.bitmovin.player.base.internal

interface Disposable {
    fun dispose()
}
