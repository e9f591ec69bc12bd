// Stand-in for the video player SDK's exception for an operation that the current state doesn't allow.
package com.bitmovin.player.api.deficiency.exception

class IllegalOperationException(message: String) : Exception(message)
