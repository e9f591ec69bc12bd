// Stand-in for koin-android's Scope.androidContext(): the Context bound by the app's androidContext() module.
package org.koin.android.ext.koin

import android.content.Context
import app.ui.kids.InstanceException
import org.koin.core.scope.Scope

fun Scope.androidContext(): Context = try {
    get()
} catch (e: Exception) {
    // Koin itself throws MissingAndroidContextException instead.
    throw InstanceException(
        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
        0
    )
}
