// Stand-in for the video player SDK's renderer event payload type that its internal renderer listener receives.
package com.bitmovin.player.core.renderer

interface EventData
