// Adapter: members of served library classes that MultiAdapter reaches under other names or past their visibility.
package app.adapters

import android.view.Surface
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.TreeTypeAdapter
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import java.time.ZoneId

private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

/**
 * An exception thrown by a method called this way arrives wrapped in InvocationTargetException,
 * not as it would from a direct call.
 */
private fun Class<*>.method(name: String, vararg types: Class<*>) = getDeclaredMethod(name, *types).apply { isAccessible = true }

val MediaCodecVideoRenderer.displaySurface: Surface?
    get() = MediaCodecVideoRenderer::class.java.field("displaySurface").get(this) as Surface?

fun MediaCodecVideoRenderer.updateDroppedBufferCounters(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int) {
    MediaCodecVideoRenderer::class.java.method("updateDroppedBufferCounters", Int::class.java, Int::class.java)
        .invoke(this, droppedInputBufferCount, droppedDecoderBufferCount)
}

/** The renderer's synthetic accessor for its private notifyRenderedFirstFrame(). */
fun MediaCodecVideoRenderer.`_access$100`() {
    MediaCodecVideoRenderer::class.java.method("notifyRenderedFirstFrame").invoke(this)
}

val feign.Response.status: Int get() = status()
val feign.Response.body: feign.Response.Body? get() = body()
val feign.Response.headers: Map<String, Collection<String>> get() = headers()

/** The direction the view may be swiped away in. */
val SwipeDismissBehavior<*>.d: Int get() = SwipeDismissBehavior::class.java.field("swipeDirection").getInt(this)

val TreeTypeAdapter<*>.c: Gson get() = TreeTypeAdapter::class.java.field("gson").get(this) as Gson

// The tree reader's stacks: values (w_3), their count (x), the path names (y) and the path indices (z).
var JsonTreeReader.w_3: Array<Any?>
    get() = JsonTreeReader::class.java.field("stack").get(this) as Array<Any?>
    set(value) = JsonTreeReader::class.java.field("stack").set(this, value)
var JsonTreeReader.x: Int
    get() = JsonTreeReader::class.java.field("stackSize").getInt(this)
    set(value) = JsonTreeReader::class.java.field("stackSize").setInt(this, value)
var JsonTreeReader.y: Array<String?>
    get() = JsonTreeReader::class.java.field("pathNames").get(this) as Array<String?>
    set(value) = JsonTreeReader::class.java.field("pathNames").set(this, value)
var JsonTreeReader.z: IntArray
    get() = JsonTreeReader::class.java.field("pathIndices").get(this) as IntArray
    set(value) = JsonTreeReader::class.java.field("pathIndices").set(this, value)

/** Pushes [element] onto the reader's stack. */
fun JsonTreeReader.m0(element: JsonElement) {
    JsonTreeReader::class.java.method("push", Any::class.java).invoke(this, element)
}

val LocalDateTime.value: java.time.LocalDateTime get() = toJavaLocalDateTime()
val TimeZone.zoneId: ZoneId get() = toJavaZoneId()
