// Stand-in for the analytics SDK's choice of coroutine dispatcher for background work.
package threading

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherSettings(@JvmField val io: CoroutineDispatcher = Dispatchers.IO)
