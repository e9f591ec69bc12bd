// Adapter: Google Cast's MediaStatus under its real package name is the stand-in kept under the made-up one.
package com.google.android.gms.cast

typealias MediaStatus = app.ui.overview.MediaStatus
