// Stand-in for the player SDK's plugin marker interface.
package com.bitmovin.player.base.internal.plugin

interface Plugin
