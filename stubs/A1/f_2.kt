// Adapter: androidx.core's API 33 parcel reading under its obfuscated name, handing on to Parcel.readParcelable(loader, class).
package A1

import android.os.Parcel
import android.os.Parcelable

object f_2 {
    @JvmStatic
    fun A(parcel: Parcel, loader: ClassLoader?): Parcelable? = parcel.readParcelable(loader, Parcelable::class.java)
}
