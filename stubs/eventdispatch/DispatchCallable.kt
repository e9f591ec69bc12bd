// Stand-in for the crash reporter's settings request: no settings server is called, so there are no settings (null).
package eventdispatch

import java.util.concurrent.Callable

class DispatchCallable(val owner: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
