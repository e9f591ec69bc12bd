/*
 * Turns configs arriving on a channel into a suspending call: the channel is read as a flow and
 * shared in the given scope with a replay of one, so invoke returns the latest config received,
 * suspending until the first one arrives.
 */
package at.orf.kids.core.config

import cb.C_2
import cb.K_2
import eb.j_2
import gb.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class AsyncAppConfig(
    receiverChannel: j_2<KidsAppConfig>,
    coroutineScope: CoroutineScope = CoroutineScope(C_2.c() + K_2.a)
) {
    private val flow = receiverChannel
        .receiveAsFlow()
        .shareIn(
            scope = coroutineScope,
            started = d0_2.a,
            replay = 1
        )

    /**
     * Suspends until a configuration has been received and returns it.
     */
    suspend operator fun invoke(): KidsAppConfig {
        return flow.first()
    }
}
