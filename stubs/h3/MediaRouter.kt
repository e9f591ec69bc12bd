// Stand-in for androidx MediaRouter's route info, route selector and callback under their obfuscated names (h3.B_2, h3.w_2, h3.x_2).
package h3

/** A media route as the router reports it. */
open class B_2

/** Which routes a callback is told about. */
open class w_2

/** Told of route changes while registered. */
abstract class x_2
