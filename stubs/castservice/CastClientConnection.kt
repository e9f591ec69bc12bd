// Stand-in for Google Cast's client connection and device controller service under made-up names: one-way calls are kept as the bytes sent, with their codes.
package castservice

import android.os.Parcel

class CastClientConnection(private val service: CastDeviceController) {
    fun getService(): Any = service
}

class CastDeviceController {
    val sent = ArrayList<Pair<Int, ByteArray>>()

    fun obtainParcel(): Parcel = Parcel.obtain()

    fun transactOneway(parcel: Parcel, code: Int) {
        try {
            sent += code to parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }
}
