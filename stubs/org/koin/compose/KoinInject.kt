// Adapter for koin-compose's koinInject: hands on to Koin's global context.
package org.koin.compose

import org.koin.core.context.GlobalContext

/**
 * Koin's koinInject resolves from the composition's scope, but this always asks the global
 * context.
 */
inline fun <reified T : Any> koinInject(): T = GlobalContext.get().get()
