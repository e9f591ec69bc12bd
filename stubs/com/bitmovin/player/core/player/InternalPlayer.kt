// Stand-in for the video player SDK's internal player type; its serializer only names the class.
package com.bitmovin.player.core.player

interface InternalPlayer
