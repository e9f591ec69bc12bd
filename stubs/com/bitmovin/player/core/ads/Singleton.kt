// Stand-in for the video player SDK's internal single ad break type; its serializer only names the class.
package com.bitmovin.player.core.ads

class Singleton
