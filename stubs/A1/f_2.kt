// Adapter: androidx.core's API 33 parcel reading under its obfuscated name, handing on to Parcel.readParcelable(loader, class).
package A1

import android.os.Parcel
import android.os.Parcelable

object f_2 {
    @JvmStatic
    fun A(parcel: Parcel, loader: ClassLoader?): Parcelable? = parcel.readParcelable(loader, Parcelable::class.java)

    /** PackageManager.ApplicationInfoFlags.of(GET_META_DATA), the API 33 flags */
    @JvmStatic
    fun c(): android.content.pm.PackageManager.ApplicationInfoFlags =
        android.content.pm.PackageManager.ApplicationInfoFlags.of(android.content.pm.PackageManager.GET_META_DATA.toLong())
}
