// Stand-in for the video player SDK's internal dependency holder under the name the track override provider takes: the store, whose per-source states it reads.
package com.bitmovin.player.core.state

typealias DependencyHolder = Store
