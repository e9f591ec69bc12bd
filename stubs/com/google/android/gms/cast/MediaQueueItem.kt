// Stand-in for Google Cast's MediaQueueItem: one entry of a receiver's queue.
package com.google.android.gms.cast

class MediaQueueItem {
    /** The receiver's id of this entry; 0 (invalid) until the receiver assigns one. */
    var itemId: Int = 0
}
