// Stand-in for the video player SDK's licence holder: the licence key a player config names; nothing is checked against a server.
package com.bitmovin.player.core.license

open class PlayerLicense(val key: String?)
