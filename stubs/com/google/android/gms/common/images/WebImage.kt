// Stand-in for Google Play services' WebImage: an image by its URL.
package com.google.android.gms.common.images

import android.net.Uri

class WebImage(val url: Uri)
