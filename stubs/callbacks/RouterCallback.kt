// Stand-in for mediarouter's provider callback: tells the router that a provider's routes changed.
package callbacks

import router.GlobalRouter

class RouterCallback(val router: GlobalRouter, val kind: Int)
