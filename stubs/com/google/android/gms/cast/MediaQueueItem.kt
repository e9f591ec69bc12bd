// Stand-in for Google Cast's MediaQueueItem: one entry of a receiver's queue.
package com.google.android.gms.cast

class MediaQueueItem
