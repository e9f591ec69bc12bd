/*
 * A protobuf message written by hand that holds a list of favourite sophora ids, with a builder
 * for changes and wire-format reading and writing. Writing emits each id as field 1; parsing
 * collects every field-1 string in order and skips unknown fields. Duplicates and order are kept
 * as given, and equality compares the lists.
 */
package at.orf.kids.core.storage.proto

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.InputStream
import java.io.OutputStream

/**
 * The stored favourites message, `repeated string sophora_id = 1;`, read and written in
 * protobuf's wire format. Immutable, as DataStore requires; changes go through [Builder].
 */
class FavoriteProfiles private constructor(val sophoraIdList: List<String>) {

    /**
     * The builder gets its own mutable copy, so building never changes this message.
     */
    fun toBuilder(): Builder = Builder(sophoraIdList.toMutableList())

    fun writeTo(output: OutputStream) {
        val coded = CodedOutputStream.newInstance(output)
        for (id in sophoraIdList) {
            // An empty list writes no bytes, which parse back as a message equal to the default
            // instance.
            coded.writeString(SOPHORA_ID_FIELD, id)
        }
        // CodedOutputStream buffers, so without flush the bytes might never reach output.
        coded.flush()
    }

    override fun equals(other: Any?): Boolean =
        other is FavoriteProfiles && other.sophoraIdList == sophoraIdList

    override fun hashCode(): Int = sophoraIdList.hashCode()

    class Builder internal constructor(private val sophoraIds: MutableList<String>) {
        fun addSophoraId(value: String): Builder = apply { sophoraIds += value }

        fun addAllSophoraId(values: Iterable<String>): Builder = apply { sophoraIds += values }

        fun clearSophoraId(): Builder = apply { sophoraIds.clear() }

        // toList takes a snapshot, so later builder calls never change a message already built.
        fun build(): FavoriteProfiles = FavoriteProfiles(sophoraIds.toList())
    }

    companion object {
        private const val SOPHORA_ID_FIELD = 1
        private val DEFAULT_INSTANCE = FavoriteProfiles(emptyList())

        @JvmStatic
        fun getDefaultInstance(): FavoriteProfiles = DEFAULT_INSTANCE

        /** Throws InvalidProtocolBufferException when the bytes are not such a message. */
        @JvmStatic
        fun parseFrom(input: InputStream): FavoriteProfiles {
            val coded = CodedInputStream.newInstance(input)
            val ids = ArrayList<String>()
            while (true) {
                val tag = coded.readTag()
                when {
                    // Tag 0 marks the end of the input.
                    tag == 0 -> break
                    // Field 1 with wire type 2 gives tag (1 shl 3) or 2 = 10.
                    tag == (SOPHORA_ID_FIELD shl 3 or WireFormat.WIRETYPE_LENGTH_DELIMITED) ->
                        ids += coded.readStringRequireUtf8()
                    // Fields of a newer schema are skipped, as generated code does.
                    !coded.skipField(tag) -> break
                }
            }
            return FavoriteProfiles(ids)
        }
    }
}
