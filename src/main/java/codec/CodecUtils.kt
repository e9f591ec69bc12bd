/*
 * Gathers several small, unrelated behaviours behind one class; where behaviour differs between
 * instances, it depends on the kind value passed to the constructor. Instance methods query codecs
 * through MediaCodecList, build preference summaries, create executors, decode HTTP responses into
 * strings or byte arrays, and return an empty collection or a name depending on kind. The
 * companion caches a lazily created shared instance and adds standalone helpers. These cover a
 * byte-level lookup over a sorted entry list, length-prefixed protocol encoding, hex decoding,
 * Bundle marshalling, style validation and span-aware deletion around a text cursor. The only
 * state the companion keeps is its two instance fields.
 */
package codec

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import app.R
import androidx.media3.exoplayer.mediacodec.w_2
import androidx.media3.exoplayer.upstream.z_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import action.Action
import bundle.BundleListUtils
import bytes.DataBuffer
import bytes.ImmutableBytes
import collections.ItemList
import converters.BundleConverter
import decoding.ResponseDecoder
import executor.WrappedExecutor
import hex.HexUtils
import http.DefaultValueSupplier
import http.HttpResponse
import http.HttpUtils
import http.TypeUtils
import input.EditingConnection
import io.sentry.android.core.D_2
import network.Protocol
import provider.InstanceProvider
import resources.ResourceUtils
import styles.Styleables
import summary.SummaryProvider
import text.DeletableSpan
import validation.Checks
import java.nio.CharBuffer
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.function.Supplier
import feign.codec.DecodeException
import java.lang.reflect.Type

/**
 * kind defaults to 1 and is read only by B and toString; every other override behaves the same
 * whatever kind is.
 */
open class CodecUtils @JvmOverloads constructor(val kind: Int = 1) : ResponseDecoder, w_2, z_2,
    com.google.gson.internal.l<Any>, SummaryProvider, D_2, InstanceProvider, Action {
    /**
     * Returns the codec at position i in the platform list; valid values of i run from 0 to f()
     * minus one.
     */
    override fun a(i: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(i)

    override fun e(
        str: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean = false

    /**
     * True only when the first string equals secure-playback and the second equals video/avc,
     * compared case-sensitively; the capabilities argument is ignored.
     */
    override fun b(
        str: String?,
        str2: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean = "secure-playback" == str && "video/avc" == str2

    override fun f(): Int = MediaCodecList.getCodecCount()

    /**
     * Shows the preference's current text, falling back to the not_set string resource when that
     * text is null or empty. A preference that is not an EditTextPreference throws
     * ClassCastException at the cast.
     */
    override fun getSubtitle(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        val text = editTextPreference.text
        if (!TextUtils.isEmpty(text)) {
            return text
        }
        return editTextPreference.h.getString(R.string.not_set)
    }

    override fun g(): Boolean = false

    /**
     * Each call creates a fresh single-thread executor; nothing is cached or shared between calls.
     */
    override fun get(): Any = WrappedExecutor(Executors.newSingleThreadExecutor(), 2)

    /**
     * Statuses 404 and 204 skip the body and return the empty value registered for the raw target
     * type. For any other status, a missing body gives null and a ByteArray target gets the raw
     * bytes. A String target gets the whole body read as UTF-8, and any other target throws
     * DecodeException carrying the status and request.
     */
    override fun decode(
        response: HttpResponse,
        type: Type?
    ): Any? {
        val status = response.status
        if (status != 404 && status != 204) {
            var result: String? = null
            val body = response.body ?: return null
            if (ByteArray::class.java == type) {
                return HttpUtils.toByteArray(body.asInputStream())
            }
            if (status != 404 && status != 204) {
                if (String::class.java != type) {
                    throw DecodeException(
                        status,
                        String.format("%s is not a type supported by this decoder.", type),
                        response.request
                    )
                }
                // The reader is closed in finally even when a read throws, so the response stream
                // is not left open.
                val reader = body.asReader(HttpUtils.UTF_8)
                try {
                    val builder = StringBuilder()
                    // Reads in chunks of 2048 characters. flip exposes the characters just read so
                    // they can be appended, and clear resets the buffer for the next read; without
                    // either step, text would be repeated or lost.
                    val buffer = CharBuffer.allocate(2048)
                    while (reader.read(buffer) != -1) {
                        buffer.flip()
                        builder.append(buffer)
                        buffer.clear()
                    }
                    result = builder.toString()
                } finally {
                    HttpUtils.ensureClosed(reader)
                }
            }
            return result
        }
        // No content: fall back to the empty value registered for the raw type.
        val rawType = TypeUtils.getRawType(type)
        // When no empty value is registered for the raw type, a DefaultValueSupplier built with 1
        // is used instead.
        return (HttpUtils.EMPTIES.getOrDefault(rawType, DefaultValueSupplier(1)) as Supplier<*>).get()
    }

    override fun maybeThrowError() {}

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(
        packageManager: PackageManager,
        packageName: String
    ): Array<Signature>? {
        // GET_SIGNATURES asks the package manager to fill in the signatures array; an unknown
        // package name throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun run() {}

    /**
     * Kind 21 gets an empty ArrayList; every other kind gets an empty LinkedHashMap, which keeps
     * insertion order.
     */
    override fun B(): Any {
        if (this.kind != 21) {
            return LinkedHashMap<Any, Any>()
        }
        return ArrayList<Any>()
    }

    /**
     * Only kind 24 gets the fixed name EmptyAction; every other kind keeps the default Object
     * form.
     */
    override fun toString(): String {
        return if (this.kind != 24) {
            super.toString()
        } else "EmptyAction"
    }

    companion object {
        /**
         * Set by getInstance on its first call and reused after that.
         */
        @JvmField
        var codecUtils: CodecUtils? = null
        @JvmField
        var codecUtilsT: CodecUtils? = null

        /**
         * Creates a kind 23 instance on the first call and returns that same object on later
         * calls.
         */
        @JvmStatic
        fun getInstance(): CodecUtils {
            if (codecUtils == null) {
                codecUtils = CodecUtils(23)
            }
            return codecUtils!!
        }

        /**
         * True only when the runtime's java.vm.name system property equals Dalvik exactly.
         */
        @JvmStatic
        val isDalvik: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * When the 2 bit is set, the 64 bit is added as well: 3 becomes 67, while 1 and 64 come
         * back unchanged.
         */
        @JvmStatic
        fun withHttp2Flag(i: Int): Int {
            return if ((i and 2) != 0) i or 64 else i
        }

        /**
         * Binary search over newline-separated entries in [bytes] for the entry matching
         * the dot-joined [labels] starting at [labelIndex].
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets into bytes. The search only narrows correctly when
            // entries are sorted and each entry ends with a newline.
            var low = 0
            var high = bytes.size
            while (low < high) {
                // The midpoint can land inside an entry, so it is walked back to the newline
                // before it. If it is in the first entry, mid reaches -1, which makes start 0.
                var mid = (low + high) / 2
                // Back up to the newline before the middle entry.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                var offset = 1
                // offset starts at 1, so every entry is taken to hold at least one byte; end is
                // the offset of the newline that ends the entry.
                while (bytes[start + offset] != '\n'.code.toByte()) {
                    offset++
                }
                val end = start + offset
                val entryLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult: Int
                // Compares the labels, as if joined with dots, against the entry byte by byte as
                // unsigned values; for example, the labels a and bc form the key a.bc.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    // A positive difference means the key sorts after this entry; a negative one
                    // means it sorts before.
                    compareResult = labelByte - (bytes[start + entryByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // When a label is used up, the next byte compared is a synthetic dot.
                    // labelByteIndex becomes -1 so that the increment after the dot lands on 0 in
                    // the new label.
                    currentLabel++
                    expectDot = true
                    labelByteIndex = -1
                }
                // On a mismatch, a positive difference moves low past this entry's newline, and a
                // negative one moves high down to the newline before the entry.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // When one side runs out with all bytes equal, the leftover lengths decide the
                    // result. Key a.bc against entry a.b leaves one key byte over, so low moves
                    // past a.b. Key a.b against entry a.bc leaves one entry byte over, so high
                    // moves down. Equal leftovers mean a match.
                    val entryBytesLeft = entryLength - entryByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            // Returns the entry decoded as UTF-8, without its newline.
                            return String(bytes, start, entryLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            // The range is empty with no exact match, so no entry equals the full key.
            return null
        }

        @JvmStatic
        fun protocolsToNames(list: List<Any>): ArrayList<Any> {
            val protocols: MutableList<Any> = ArrayList()
            for (next in list) {
                if (next != Protocol.HTTP_1_0) {
                    protocols.add(next)
                }
            }
            val arrayList = ArrayList<Any>(protocols.size)
            for (protocol in protocols) {
                arrayList.add((protocol as Protocol).protocol)
            }
            return arrayList
        }

        /** Writes each protocol name prefixed by its length. */
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Any>): ByteArray {
            val buffer = DataBuffer()
            for (protocol in protocolsToNames(protocols)) {
                val name = protocol as String
                // Each name is preceded by one byte holding name.length; for the names ab and xyz
                // the output bytes are 2, a, b, 3, x, y, z.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun hexToBytes(str: String): ImmutableBytes {
            // Odd lengths are rejected before any byte is decoded.
            if (str.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $str")
            }
            val bArr = ByteArray(str.length / 2)
            for (i in bArr.indices) {
                val i2 = i * 2
                // Each pair of characters gives one byte, high nibble first; for example, 1f gives
                // 1 shifted left by 4, plus 15, which is 31.
                bArr[i] = ((HexUtils.digitValue(str[i2]) shl 4) + HexUtils.digitValue(str[i2 + 1]))
                    .toByte()
            }
            return ImmutableBytes(bArr)
        }

        @JvmStatic
        fun marshallItems(items: ItemList, duration: Long): ByteArray {
            // Items are converted with a BundleConverter and stored with the duration under keys c
            // and d of one Bundle. The Bundle is written into a pooled Parcel, and the marshalled
            // bytes are taken out before recycle gives the parcel back to the pool.
            val list = BundleListUtils.toBundleArrayList(items, BundleConverter(20))
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", list)
            bundle.putLong("d", duration)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        @JvmStatic
        fun String.encodeUtf8(): ImmutableBytes {
            val bytes = this.toByteArray(Charsets.UTF_8)
            val immutableBytes = ImmutableBytes(bytes)
            // Keeps the source string in utf8 next to the encoded bytes.
            immutableBytes.utf8 = this
            return immutableBytes
        }

        @JvmStatic
        fun createFromStyle(context: Context, i: Int): CodecUtils {
            // Rejects a zero style resource id before any attribute is read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0)
            val obtainStyledAttributes =
                context.obtainStyledAttributes(i, Styleables.calendarItem)
            // The Rect arguments are left, top, right, bottom, read from attribute indices 0, 2, 1
            // and 3, each defaulting to 0.
            val rect =
                Rect(
                    obtainStyledAttributes.getDimensionPixelOffset(0, 0),
                    obtainStyledAttributes.getDimensionPixelOffset(2, 0),
                    obtainStyledAttributes.getDimensionPixelOffset(1, 0),
                    obtainStyledAttributes.getDimensionPixelOffset(3, 0)
                )
            ResourceUtils.getColorStateList(context, obtainStyledAttributes, 4)
            ResourceUtils.getColorStateList(context, obtainStyledAttributes, 9)
            ResourceUtils.getColorStateList(context, obtainStyledAttributes, 7)
            obtainStyledAttributes.getDimensionPixelSize(8, 0)
            ShapeStyle.builder(
                context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                FixedCornerSize(0)
            ).build()
            // Recycled before the checks run, so a failing check cannot leave the typed array
            // unrecycled.
            obtainStyledAttributes.recycle()
            val style = CodecUtils(20)
            Checks.checkNonNegative(rect.left)
            Checks.checkNonNegative(rect.top)
            Checks.checkNonNegative(rect.right)
            Checks.checkNonNegative(rect.bottom)
            // Returns a new kind 20 instance, and only after all four insets have passed the
            // non-negative check.
            return style
        }

        @JvmStatic
        fun deleteSpannedRange(
            inputConnection: EditingConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Deletes text around a collapsed cursor only when the range touches at least one
            // DeletableSpan. Returns false for a null editable, negative lengths, a missing or
            // non-collapsed selection, a broken surrogate pair in code-point mode, or a range with
            // no such span.
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Step back by code points; a broken surrogate pair yields -1.
                        var remaining = Math.max(beforeLength, 0)
                        var index = selectionStart
                        start = -1
                        if (index >= 0 && editable.length >= index && remaining >= 0) {
                            var awaitingHighSurrogate = false
                            while (true) {
                                if (remaining == 0) {
                                    start = index
                                    break
                                }
                                if (--index < 0) {
                                    // Running past the text start halfway through a pair leaves
                                    // start at -1; otherwise start is clamped to 0.
                                    if (!awaitingHighSurrogate) {
                                        start = 0
                                    }
                                    break
                                }
                                val charAt = editable[index]
                                if (awaitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break
                                    }
                                    remaining--
                                    awaitingHighSurrogate = false
                                } else if (!Character.isSurrogate(charAt)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(charAt)) {
                                    break
                                } else {
                                    awaitingHighSurrogate = true
                                }
                            }
                        }
                        // Step forward by code points; a broken surrogate pair yields -1.
                        remaining = Math.max(afterLength, 0)
                        val length = editable.length
                        index = selectionEnd
                        end = -1
                        if (index >= 0 && length >= index && remaining >= 0) {
                            var awaitingLowSurrogate = false
                            while (true) {
                                if (remaining == 0) {
                                    end = index
                                    break
                                }
                                if (index >= length) {
                                    // Reaching the text end halfway through a pair leaves end at
                                    // -1; otherwise end is clamped to the text length.
                                    if (!awaitingLowSurrogate) {
                                        end = length
                                    }
                                    break
                                }
                                val charAt = editable[index]
                                if (awaitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        break
                                    }
                                    remaining--
                                    index++
                                    awaitingLowSurrogate = false
                                } else if (!Character.isSurrogate(charAt)) {
                                    remaining--
                                    index++
                                } else if (Character.isLowSurrogate(charAt)) {
                                    break
                                } else {
                                    index++
                                    awaitingLowSurrogate = true
                                }
                            }
                        }
                        // If either side fails, the method returns without deleting anything.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // In UTF-16 mode the offsets are only clamped to the text bounds; for
                        // example, cursor 2 with beforeLength 5 gives start 0.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // With no overlapping DeletableSpan, nothing is deleted, even when the range
                    // holds plain text.
                    val spans = editable.getSpans(start, end, DeletableSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        // Widen the range to cover every touched span.
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Widening is applied for every overlapping span, so a span that
                            // starts before the cursor range pulls start back to the span's own
                            // start.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // The batch makes the deletion a single edit for the input connection.
                        inputConnection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }
    }
}
