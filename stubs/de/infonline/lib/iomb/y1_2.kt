// Stand-in for the measurement SDK's (INFOnline) internal state error under its obfuscated name.
package de.infonline.lib.iomb

class y1_2(message: String) : IllegalStateException(message)
