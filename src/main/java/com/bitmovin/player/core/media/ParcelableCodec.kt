/*
 * Reads and writes a single Parcelable value through a Parcel, resolving classes with this
 * object's own class loader and picking the read call by build SDK level.
 */
package com.bitmovin.player.core.media

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil

internal object ParcelableCodec {
    fun create(parcel: Parcel): Any? {
        val loader = ParcelableCodec::class.java.classLoader
        return if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            A1.f_2.A(parcel, loader) as Parcelable?
        } else {
            parcel.readParcelable<Parcelable>(loader)
        }
    }

    // Creating arrays is not supported; this always throws.
    fun newArray(size: Int): Array<Any?> {
        rc.h_2.a0()
        throw NullPointerException()
    }

    fun write(value: Any?, parcel: Parcel, flags: Int) {
        // A value that is not Parcelable is written as null.
        parcel.writeParcelable(value as? Parcelable, flags)
    }
}
