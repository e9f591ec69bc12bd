// Stand-in for media3's WAV chunk header (package-private in media3-extractor) under its obfuscated name: a chunk's id (a) and size (b), peeked from the input.
package d3

import androidx.media3.extractor.ExtractorInput

class e_2(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        /** peek: the 8 header bytes, a big-endian id and a little-endian unsigned size */
        @JvmStatic
        fun a(input: ExtractorInput, scratch: h2.r_2): e_2 {
            input.peekFully(scratch.a, 0, 8)
            scratch.G(0)
            val id = scratch.g()
            val data = scratch.a
            var size = 0L
            for (i in 7 downTo 4) {
                size = (size shl 8) or (data[i].toLong() and 0xFF)
            }
            return e_2(id, size)
        }
    }
}
