/*
 * One class implements many single-method interfaces, and its kind number picks what each method
 * does. It decodes build-id, file-entry and rollout JSON, converts caption cues to and from
 * Bundles, and supplies executors to a container. It also applies HTTP contract annotations to a
 * method template and runs logging callbacks. Each method switches on kind, and kinds it does not
 * list fall into its else branch, so every instance still answers every interface. Kinds 20 and 19
 * pair up: 20 writes a cue into a Bundle with span type codes 1 to 3 and PNG bitmap bytes, and 19
 * reads those same keys back.
 */
package app.factory

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.JsonReader
import androidx.media3.common.C
import app.serialization.JsonDecoder
import checks.StateChecks
import com.google.firebase.concurrent.ExecutorsRegistrar
import component.InstanceFactory
import container.DependencyContainer
import crash.BuildIdInfo
import crash.FileEntry
import crash.RolloutAssignmentBuilder
import crash.RolloutVariant
import diagnostics.ErrorLog
import executors.MainThreadExecutor
import http.AnnotationHandler
import http.BodyAnnotation
import http.Checks
import http.ContractSupport
import http.HeadersAnnotation
import http.HttpVerb
import http.MethodDescriptor
import http.QueryEncodingUpdater
import http.RequestBody
import http.RequestLineAnnotation
import logutil.LogErrors
import media.PassThroughItem
import playback.TimestampedItem
import provider.ProviderHandler
import provider.ValueProvider
import reactive.ValueFunction
import reactive.VoidAction
import subtitles.CaptionCue
import subtitles.EmphasisMarkSpan
import subtitles.RubyTextSpan
import subtitles.SpanBundles
import subtitles.UprightTextSpan
import tasks.FailureListener
import telemetry.Loggers
import telemetry.ValueHolder
import templates.BodyPattern
import templates.UriPattern
import textutil.Strings
import transform.ValueTransform
import values.EmptyValues
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService

// Shared implementation of several single-method interfaces; kind selects the behaviour.
@Suppress("UNREACHABLE_CODE", "UNCHECKED_CAST")
class MultiplexAdapter(@JvmField val kind: Int) : ProviderHandler, InstanceFactory, VoidAction, ValueFunction, ValueTransform,
    com.bitmovin.player.core.v.g_2.a_2, FailureListener, AnnotationHandler, JsonDecoder {
    /**
     * Casts the argument to Throwable before delegating, so any other value raises
     * ClassCastException here.
     */
    override fun a(value: Any): Boolean {
        return com.bitmovin.player.core.v.g_2.e(value as Throwable)
    }

    /**
     * Reads one JSON object and builds a value by kind: 27 a BuildIdInfo, 28 a FileEntry, and any
     * other kind a rollout assignment. Keys may come in any order, unknown keys are skipped, and a
     * repeated key keeps its last value. The reader must be positioned at the start of an object.
     */
    @Throws(IOException::class)
    override fun readJson(reader: JsonReader): Any {
        return when (kind) {
            27 -> {
                var arch: String? = null
                var libraryName: String? = null
                reader.beginObject()
                var buildId: String? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> {
                            libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                        }
                        "arch" -> {
                            arch = reader.nextString() ?: throw NullPointerException("Null arch")
                        }
                        "buildId" -> {
                            buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // All three fields are required, and the else branch collects every missing name
                // so one error reports them all. Example: an object holding only libraryName
                // leaves sb as " arch buildId", which Strings.prefixed joins with the prefix.
                if (arch != null && libraryName != null && buildId != null) {
                    BuildIdInfo(arch, libraryName, buildId)
                } else {
                    val sb = StringBuilder()
                    if (arch == null) {
                        sb.append(" arch")
                    }
                    if (libraryName == null) {
                        sb.append(" libraryName")
                    }
                    if (buildId == null) {
                        sb.append(" buildId")
                    }
                    throw IllegalStateException(Strings.prefixed(sb, "Missing required properties:"))
                }
            }
            28 -> {
                reader.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> {
                            filename = reader.nextString() ?: throw NullPointerException("Null filename")
                        }
                        "contents" -> {
                            // Contents arrive as a Base64 string and are stored as the decoded
                            // bytes. A malformed string makes Base64.decode throw
                            // IllegalArgumentException.
                            contents = Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Both fields are required, so an object with only filename fails with sb holding
                // " contents".
                if (filename != null && contents != null) {
                    FileEntry(filename, contents)
                } else {
                    val sb = StringBuilder()
                    if (filename == null) {
                        sb.append(" filename")
                    }
                    if (contents == null) {
                        sb.append(" contents")
                    }
                    throw IllegalStateException(Strings.prefixed(sb, "Missing required properties:"))
                }
            }
            else -> {
                // Fields go into a mutable builder as they are read, and build() runs after the
                // object closes. This branch itself checks only the nested rolloutVariant.
                val builder = RolloutAssignmentBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> {
                            builder.parameterKey = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                        }
                        "templateVersion" -> {
                            val nextLong = reader.nextLong()
                            builder.templateVersion = nextLong
                            // Bit 1 of setFlags records that templateVersion was read, because a
                            // primitive long cannot be null to show absence. A second
                            // templateVersion key overwrites the value and leaves the bit set.
                            builder.setFlags = builder.setFlags or 1
                        }
                        "rolloutVariant" -> {
                            // The nested rolloutVariant object is parsed inline with its own
                            // required-field check. A missing id aborts the whole decode with
                            // IllegalStateException before build() is reached.
                            var rolloutId: String? = null
                            var variantId: String? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "variantId" -> {
                                        variantId = reader.nextString() ?: throw NullPointerException("Null variantId")
                                    }
                                    "rolloutId" -> {
                                        rolloutId = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            if (rolloutId == null || variantId == null) {
                                val sb = StringBuilder()
                                if (rolloutId == null) {
                                    sb.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    sb.append(" variantId")
                                }
                                throw IllegalStateException(Strings.prefixed(sb, "Missing required properties:"))
                            } else {
                                builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                            }
                        }
                        "parameterValue" -> {
                            builder.parameterValue = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
        }
    }

    private fun handle(provider: ValueProvider) {}

    /**
     * Only records the exception with a tag and a message; nothing is rethrown.
     */
    override fun onFailure(exception: Exception) {
        ErrorLog.record("FirebaseCrashlytics", exception, "Error fetching settings.")
    }

    /**
     * Converts by kind: 11 logs a carrier-name failure, 16 only casts to PassThroughItem, 19
     * rebuilds a CaptionCue from a Bundle, 20 flattens a CaptionCue into a Bundle, and any other
     * kind reads a TimestampedItem's time.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            11 -> {
                val throwable = value as Throwable
                LogErrors.error(Loggers.forTag("CarrierInfo"), throwable, "Failed to determine carrier name.")
                // The throwable is logged and not rethrown, and a holder of EmptyValues.EMPTY is
                // returned in its place.
                ValueHolder(EmptyValues.EMPTY)
            }
            16 -> value as PassThroughItem
            19 -> {
                val bundle = value as Bundle
                // Spans are restored only when both the text and the custom-span list are present.
                // Otherwise the stored text is used as it is, and it may be null.
                var charSequence = bundle.getCharSequence(CaptionCue.FIELD_TEXT)
                if (charSequence != null) {
                    val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(CaptionCue.FIELD_CUSTOM_SPANS)
                    if (parcelableArrayList != null) {
                        val spannable = SpannableString.valueOf(charSequence)
                        for (spanBundle in parcelableArrayList) {
                            val start = spanBundle.getInt(SpanBundles.KEY_START)
                            val end = spanBundle.getInt(SpanBundles.KEY_END)
                            val flags = spanBundle.getInt(SpanBundles.KEY_FLAGS)
                            // Type defaults to -1, so a span bundle without a type key matches no
                            // branch and is skipped. Codes 1, 2 and 3 are the ones kind 20 writes
                            // for ruby, emphasis and upright spans.
                            val type = spanBundle.getInt(SpanBundles.KEY_TYPE, -1)
                            val params = spanBundle.getBundle(SpanBundles.KEY_PARAMS)
                            if (type == 1) {
                                // Ruby and emphasis spans need their params bundle, and a missing
                                // one throws NullPointerException; ruby text must also be
                                // non-null. Upright spans carry no params.
                                params!!
                                spannable.setSpan(RubyTextSpan(Objects.requireNonNull<String?>(params.getString(RubyTextSpan.FIELD_TEXT)), params.getInt(RubyTextSpan.FIELD_POSITION)), start, end, flags)
                            } else if (type == 2) {
                                params!!
                                spannable.setSpan(EmphasisMarkSpan(params.getInt(EmphasisMarkSpan.FIELD_MARK_SHAPE), params.getInt(EmphasisMarkSpan.FIELD_MARK_FILL), params.getInt(EmphasisMarkSpan.FIELD_POSITION)), start, end, flags)
                            } else if (type == 3) {
                                spannable.setSpan(UprightTextSpan(), start, end, flags)
                            }
                        }
                        charSequence = spannable
                    }
                }
                // Each absent field gets a fallback value: -3.4028235E38f, which is
                // -Float.MAX_VALUE, for floats and Integer.MIN_VALUE for ints. Line with line
                // type, and text size with text size type, are read only as pairs. Example: a
                // bundle with FIELD_LINE but no FIELD_LINE_TYPE gets the fallback for both.
                CaptionCue(
                    charSequence,
                    bundle.getSerializable(CaptionCue.FIELD_TEXT_ALIGNMENT) as Layout.Alignment?,
                    bundle.getSerializable(CaptionCue.FIELD_MULTI_ROW_ALIGNMENT) as Layout.Alignment?,
                    bundle.getParcelable<Bitmap?>(CaptionCue.FIELD_BITMAP_PARCELABLE) ?: bundle.getByteArray(CaptionCue.FIELD_BITMAP_BYTES)?.let<ByteArray, Bitmap?> {
                        // Bytes are decoded only when no parcelable bitmap is stored.
                        // BitmapFactory returns null for bytes it cannot decode, which leaves the
                        // cue without a bitmap.
                        BitmapFactory.decodeByteArray(it, 0, it.size)
                    },
                    if (bundle.containsKey(CaptionCue.FIELD_LINE) && bundle.containsKey(CaptionCue.FIELD_LINE_TYPE)) bundle.getFloat(CaptionCue.FIELD_LINE) else -3.4028235E38f,
                    if (bundle.containsKey(CaptionCue.FIELD_LINE) && bundle.containsKey(CaptionCue.FIELD_LINE_TYPE)) bundle.getInt(CaptionCue.FIELD_LINE_TYPE) else Integer.MIN_VALUE,
                    if (bundle.containsKey(CaptionCue.FIELD_LINE_ANCHOR)) bundle.getInt(CaptionCue.FIELD_LINE_ANCHOR) else Integer.MIN_VALUE,
                    if (bundle.containsKey(CaptionCue.FIELD_POSITION)) bundle.getFloat(CaptionCue.FIELD_POSITION) else -3.4028235E38f,
                    if (bundle.containsKey(CaptionCue.FIELD_POSITION_ANCHOR)) bundle.getInt(CaptionCue.FIELD_POSITION_ANCHOR) else Integer.MIN_VALUE,
                    if (bundle.containsKey(CaptionCue.FIELD_TEXT_SIZE) && bundle.containsKey(CaptionCue.FIELD_TEXT_SIZE_TYPE)) bundle.getInt(CaptionCue.FIELD_TEXT_SIZE_TYPE) else Integer.MIN_VALUE,
                    if (bundle.containsKey(CaptionCue.FIELD_TEXT_SIZE) && bundle.containsKey(CaptionCue.FIELD_TEXT_SIZE_TYPE)) bundle.getFloat(CaptionCue.FIELD_TEXT_SIZE) else -3.4028235E38f,
                    if (bundle.containsKey(CaptionCue.FIELD_SIZE)) bundle.getFloat(CaptionCue.FIELD_SIZE) else -3.4028235E38f,
                    if (bundle.containsKey(CaptionCue.FIELD_BITMAP_HEIGHT)) bundle.getFloat(CaptionCue.FIELD_BITMAP_HEIGHT) else -3.4028235E38f,
                    // The window colour only counts as set when a colour value is present too.
                    bundle.getBoolean(CaptionCue.FIELD_WINDOW_COLOR_SET, false) && bundle.containsKey(CaptionCue.FIELD_WINDOW_COLOR),
                    if (bundle.containsKey(CaptionCue.FIELD_WINDOW_COLOR)) bundle.getInt(CaptionCue.FIELD_WINDOW_COLOR) else -16777216,
                    if (bundle.containsKey(CaptionCue.FIELD_VERTICAL_TYPE)) bundle.getInt(CaptionCue.FIELD_VERTICAL_TYPE) else Integer.MIN_VALUE,
                    if (bundle.containsKey(CaptionCue.FIELD_SHEAR_DEGREES)) bundle.getFloat(CaptionCue.FIELD_SHEAR_DEGREES) else 0.0f
                )
            }
            // Every scalar field is written unconditionally, fallback values included, so kind 19
            // finds each key and reads the same values back. Only the text, the custom spans and
            // the bitmap are optional.
            20 -> {
                val cue = value as CaptionCue
                val bundle = Bundle()
                val text = cue.text
                if (text != null) {
                    bundle.putCharSequence(CaptionCue.FIELD_TEXT, text)
                    // Only RubyTextSpan, EmphasisMarkSpan and UprightTextSpan go into the
                    // custom-span list, each tagged 1, 2 or 3. The first two also carry a params
                    // bundle of their fields.
                    if (text is Spanned) {
                        val spanned = text as Spanned
                        val arrayList = ArrayList<Bundle>()
                        val spans = spanned.getSpans(0, spanned.length, RubyTextSpan::class.java)
                        for (rubySpan in spans) {
                            val spanParams = Bundle()
                            spanParams.putString(RubyTextSpan.FIELD_TEXT, rubySpan.rubyText)
                            spanParams.putInt(RubyTextSpan.FIELD_POSITION, rubySpan.position)
                            arrayList.add(SpanBundles.spanToBundle(spanned, rubySpan, 1, spanParams))
                        }
                        val spans2 = spanned.getSpans(0, spanned.length, EmphasisMarkSpan::class.java)
                        for (emphasisSpan in spans2) {
                            val spanParams = Bundle()
                            spanParams.putInt(EmphasisMarkSpan.FIELD_MARK_SHAPE, emphasisSpan.markShape)
                            spanParams.putInt(EmphasisMarkSpan.FIELD_MARK_FILL, emphasisSpan.markFill)
                            spanParams.putInt(EmphasisMarkSpan.FIELD_POSITION, emphasisSpan.position)
                            arrayList.add(SpanBundles.spanToBundle(spanned, emphasisSpan, 2, spanParams))
                        }
                        val spans3 = spanned.getSpans(0, spanned.length, UprightTextSpan::class.java)
                        for (uprightSpan in spans3) {
                            arrayList.add(SpanBundles.spanToBundle(spanned, uprightSpan, 3, null))
                        }
                        // The list key is left out when no such spans exist, and kind 19 then
                        // treats the text as plain.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(CaptionCue.FIELD_CUSTOM_SPANS, arrayList)
                        }
                    }
                }
                bundle.putSerializable(CaptionCue.FIELD_TEXT_ALIGNMENT, cue.textAlignment)
                bundle.putSerializable(CaptionCue.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment)
                bundle.putFloat(CaptionCue.FIELD_LINE, cue.line)
                bundle.putInt(CaptionCue.FIELD_LINE_TYPE, cue.lineType)
                bundle.putInt(CaptionCue.FIELD_LINE_ANCHOR, cue.lineAnchor)
                bundle.putFloat(CaptionCue.FIELD_POSITION, cue.position)
                bundle.putInt(CaptionCue.FIELD_POSITION_ANCHOR, cue.positionAnchor)
                bundle.putInt(CaptionCue.FIELD_TEXT_SIZE_TYPE, cue.textSizeType)
                bundle.putFloat(CaptionCue.FIELD_TEXT_SIZE, cue.textSize)
                bundle.putFloat(CaptionCue.FIELD_SIZE, cue.size)
                bundle.putFloat(CaptionCue.FIELD_BITMAP_HEIGHT, cue.bitmapHeight)
                bundle.putBoolean(CaptionCue.FIELD_WINDOW_COLOR_SET, cue.windowColorSet)
                bundle.putInt(CaptionCue.FIELD_WINDOW_COLOR, cue.windowColor)
                bundle.putInt(CaptionCue.FIELD_VERTICAL_TYPE, cue.verticalType)
                bundle.putFloat(CaptionCue.FIELD_SHEAR_DEGREES, cue.shearDegrees)
                val bitmap = cue.bitmap
                if (bitmap != null) {
                    val byteArrayOutputStream = java.io.ByteArrayOutputStream()
                    // The bitmap is stored as PNG bytes. PNG is lossless, so the quality argument
                    // 0 has no effect. The Boolean result of compress goes to
                    // StateChecks.checkState before any bytes are stored.
                    StateChecks.checkState(bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                    bundle.putByteArray(CaptionCue.FIELD_BITMAP_BYTES, byteArrayOutputStream.toByteArray())
                }
                bundle
            }
            else -> {
                // Every kind not listed above lands here, so the value must be a TimestampedItem
                // or the cast throws. The result is a boxed Long.
                val time = (value as TimestampedItem).time
                // The unset-time marker maps to zero.
                if (time == C.TIME_UNSET) 0L else time
            }
        }
    }

    /**
     * Kinds 6, 7 and 8 each call get() on a different ExecutorsRegistrar field and cast the result
     * to ScheduledExecutorService. Every other kind returns MainThreadExecutor.INSTANCE.
     */
    override fun create(container: DependencyContainer): Any {
        return when (kind) {
            6 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            7 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            8 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            else -> {
                ExecutorsRegistrar.a
                MainThreadExecutor.INSTANCE
            }
        }
    }

    /**
     * Applies one annotation to descriptor.template by kind: 22 type-level headers, 23 the request
     * line, 24 the body, and any other kind method-level headers. Each kind rejects an empty
     * annotation through checkState, with descriptor.key in the message.
     */
    override fun parseMethodAnnotation(annotation: Annotation, descriptor: MethodDescriptor) {
        when (kind) {
            22 -> {
                val headerLines: Array<out String> = (annotation as HeadersAnnotation).value
                Checks.checkState(headerLines.isNotEmpty(), "Headers annotation was empty on type %s.", descriptor.key)
                val map = ContractSupport.toHeaderMap(headerLines)
                val template = descriptor.template
                // The template's headers are copied over the annotation's map, so a header already
                // on the template wins over a same-named header from this annotation.
                map.putAll(template.headers())
                // The headers are cleared before the merged map is set. Nothing is lost, because
                // the merged map already holds the template's previous headers.
                template.setHeaders(null)
                template.setHeaders(map)
            }
            23 -> {
                val requestLine: RequestLineAnnotation = annotation as RequestLineAnnotation
                val str: String? = requestLine.value
                Checks.checkState(Checks.emptyToNull(str) != null, "RequestLine annotation was empty on method %s.", descriptor.key)
                // The verb is taken from group 1 and the URI from group 2. find accepts the first
                // match anywhere in the string.
                val matcher = ContractSupport.REQUEST_LINE_PATTERN.matcher(str)
                if (!matcher.find()) {
                    throw IllegalStateException(Strings.concat("RequestLine annotation didn't start with an HTTP verb on method ", descriptor.key))
                }
                val httpVerb: HttpVerb = HttpVerb.valueOf(matcher.group(1))
                val boolDecodeSlash = requestLine.decodeSlash
                val q = descriptor.template
                Checks.checkNotNull(httpVerb, "method")
                q.method = httpVerb
                val group = matcher.group(2)
                // uri(group) must run before the URI template is rebuilt, because the rebuild
                // reads uriTemplate.toString(). The new UriPattern receives !decodeSlash.
                q.uri(group)
                q.decodeSlash = boolDecodeSlash
                q.uriTemplate = UriPattern(q.uriTemplate.toString(), q.charset, !q.decodeSlash)
                val linkedHashMap = q.queries
                // Existing query entries are each replaced through a QueryEncodingUpdater built
                // from this template and decodeSlash.
                if (!linkedHashMap.isEmpty()) {
                    linkedHashMap.replaceAll(QueryEncodingUpdater(q, boolDecodeSlash))
                }
                q.collectionFormat = requestLine.collectionFormat
            }
            24 -> {
                var body: String? = (annotation as BodyAnnotation).value
                Checks.checkState(Checks.emptyToNull(body) != null, "Body annotation was empty on method %s.", descriptor.key)
                // A body without '{' is a literal and is stored as bytes in the template charset.
                // A body with '{' becomes a BodyPattern, marked JSON only when it starts with %7B
                // and ends with %7D, the percent-encoded braces. Example: "%7B\"a\":{a}%7D" is a
                // JSON template, while "%7Ba%7D" has no '{' and is stored literally.
                if (body!!.indexOf('{') == -1) {
                    val charset = descriptor.template.charset
                    val bytes = body.toByteArray(charset)
                    val requestBody = RequestBody()
                    requestBody.data = bytes
                    requestBody.encoding = charset
                    descriptor.template.setBody(requestBody)
                } else {
                    val bodyPattern = BodyPattern(body, 1, 2, false, descriptor.template.charset)
                    bodyPattern.json = false
                    if (body.startsWith("%7B") && body.endsWith("%7D")) {
                        bodyPattern.json = true
                    }
                    descriptor.template.bodyTemplate = bodyPattern
                }
            }
            else -> {
                // Method-level headers replace the template's headers outright, whereas kind 22
                // merges with the ones already there.
                val value: Array<out String> = (annotation as HeadersAnnotation).value
                Checks.checkState(value.isNotEmpty(), "Headers annotation was empty on method %s.", descriptor.key)
                val headerMap = ContractSupport.toHeaderMap(value)
                val template = descriptor.template
                template.setHeaders(headerMap)
            }
        }
    }

    /**
     * Kind 5 returns without reading the request. Every other kind calls get(), fails with
     * NullPointerException on a null result, and otherwise throws ClassCastException.
     */
    override fun verify(request: ValueProvider) {
        when (kind) {
            5 -> {
                return
            }
            else -> {
                request.get()!!
                throw ClassCastException()
            }
        }
    }

    /**
     * Kind 10 logs through forTags with the flag set to true. Every other kind logs the
     * monitor-stop message under a single tag.
     */
    override fun run() {
        when (kind) {
            10 -> Loggers.forTags(arrayOf("AutoNetworkTracker"), true).log("No longer tracking network events.")
            else -> Loggers.forTag("NetworkMonitor").log("Stopping network state monitor, last subscriber disposed.")
        }
    }
}
