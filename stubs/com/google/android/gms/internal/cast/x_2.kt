// Stand-in for Google Cast's internal parcel writer under its obfuscated name: c writes an optional parcelable after a presence flag.
package com.google.android.gms.internal.cast

import android.os.Parcel
import android.os.Parcelable

object x_2 {
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
