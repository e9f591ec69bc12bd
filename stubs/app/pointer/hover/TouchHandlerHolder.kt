// Stand-in for Compose UI's pointer interop filter: holds the handler that raw touch events go to.
package app.pointer.hover

import android.view.MotionEvent

open class TouchHandlerHolder(var onTouchEvent: (MotionEvent) -> Unit = {})
