// Stand-in for kotlinx.coroutines' Channel() factory under a made-up name.
package eventfactory

import channels.ValueChannel

fun newEventStream(): ValueChannel = ValueChannel()
