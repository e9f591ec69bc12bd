// Stand-in for media3's MPEG-TS extractor parts that the files reach: its payload readers by PID, section readers and the PS clock reader.
package ts

import android.util.SparseArray
import bytes.ParsableByteArray
import bytes.TimestampAdjuster
import extractor.ExtractorOutput

typealias TrackIdGenerator = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator

/**
 * Only holds the PID readers and the pending PMT count; media3's TsExtractor also reads and parses
 * TS packets.
 */
class TsExtractor(val mode: Int) {
    /** The reader for each PID; PID 0 reads the program association table. */
    val payloadReaders = SparseArray<Any>()
    /** Program map tables announced but not read yet. */
    var remainingPmts = 0
}

/** Reads the payload of one PSI section. */
interface SectionPayloadReader {
    fun onTracksSelected(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator)

    fun consume(data: ParsableByteArray)
}

/** Gathers PSI sections of a PID and hands each whole section to [reader]. */
class SectionReader(val reader: Any)

object ScrReader {
    /** The SCR of the pack header at the buffer's position (the position is kept), or C.TIME_UNSET. */
    @JvmStatic
    fun readScr(buffer: ParsableByteArray): Long {
        if (buffer.bytesLeft() < 9) return -9223372036854775807L
        val start = buffer.position
        val b = ByteArray(9)
        buffer.readBytes(0, b, 9)
        buffer.setPosition(start)
        // Marker bits of an MPEG-2 pack header.
        if ((b[0].toInt() and 0xC4) != 0x44 || (b[2].toInt() and 4) != 4 || (b[4].toInt() and 4) != 4 ||
            (b[5].toInt() and 1) != 1 || (b[8].toInt() and 3) != 3
        ) return -9223372036854775807L
        return (((b[0].toLong() and 0x38) shr 3) shl 30) or ((b[0].toLong() and 3) shl 28) or
            ((b[1].toLong() and 0xFF) shl 20) or (((b[2].toLong() and 0xF8) shr 3) shl 15) or
            ((b[2].toLong() and 3) shl 13) or ((b[3].toLong() and 0xFF) shl 5) or ((b[4].toLong() and 0xF8) shr 3)
    }
}
