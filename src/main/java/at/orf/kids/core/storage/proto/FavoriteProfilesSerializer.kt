/*
 * Converts FavoriteProfiles to and from protobuf bytes for a DataStore, which starts from the
 * empty default instance given by defaultValue when nothing has been stored yet.
 */
package at.orf.kids.core.storage.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

internal object FavoriteProfilesSerializer : Serializer<FavoriteProfiles> {

    override val defaultValue: FavoriteProfiles
        get() = FavoriteProfiles.getDefaultInstance()

    override suspend fun writeTo(t: FavoriteProfiles, output: OutputStream) {
        t.writeTo(output)
    }

    override suspend fun readFrom(input: InputStream): FavoriteProfiles = try {
        FavoriteProfiles.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        // Rethrowing as CorruptionException lets DataStore treat unparsable bytes as corrupt data
        // rather than as a generic I/O failure.
        throw CorruptionException("Cannot read proto.", exception)
    }
}
