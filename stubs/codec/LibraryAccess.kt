// Adapter: library members that CodecUtils calls under other names (Feign's response, OkHttp's protocol name, material's shape builder, a preference's context).
package codec

import android.content.Context
import androidx.preference.Preference
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel

object ShapeStyle {
    /** The library's builder from a shape appearance style and overlay, with [defaultCornerSize] where they set none. */
    @JvmStatic
    fun builder(context: Context, resId: Int, overlayResId: Int, defaultCornerSize: CornerSize): ShapeAppearanceModel.Builder =
        ShapeAppearanceModel::class.java
            .getDeclaredMethod("builder", Context::class.java, Int::class.java, Int::class.java, CornerSize::class.java)
            .apply { isAccessible = true }
            .invoke(null, context, resId, overlayResId, defaultCornerSize) as ShapeAppearanceModel.Builder
}

fun FixedCornerSize(size: Int): AbsoluteCornerSize = AbsoluteCornerSize(size.toFloat())

val feign.Response.status: Int get() = status()
val feign.Response.body: feign.Response.Body? get() = body()
val feign.Response.request: feign.Request get() = request()

/** The protocol's name as sent on the wire, such as "http/1.1". */
val okhttp3.Protocol.protocol: String get() = toString()

/** The preference's context. */
val Preference.h: Context get() = context
