/*
 * Produces the favourites DataStore file lazily from the Koin scope's Android context.
 */
package app.filter

import androidx.datastore.dataStoreFile
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Names a file only when first asked, so the store is built without touching the disk. Only
 * kind 2, the favourites store's file, is used.
 */
class DeferredValueProvider(private val scope: Scope, @JvmField val kind: Int) : () -> File {
    /**
     * dataStoreFile places the name in the datastore folder under the app's files directory. The
     * kind is not consulted, so every instance names the same file.
     */
    override fun invoke(): File = scope.androidContext().dataStoreFile("favorite_profiles.pb")
}
