// Adapter for media3's extractor API (Extractor, ExtractorInput/Output, SingleSampleExtractor) under the made-up names the Java image extractor uses.
package app.extractor

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SingleSampleExtractor
import app.io.ReadBuffer

interface MediaInput : ExtractorInput

interface MediaOutput : ExtractorOutput

interface MediaExtractor {
    fun sniff(input: MediaInput): Boolean

    fun read(input: MediaInput, readBuffer: ReadBuffer): Int

    fun seek(position: Long, timeUs: Long)

    fun release()

    fun init(output: MediaOutput)
}

/** Hands on to media3's SingleSampleExtractor: a file that is one sample, known by its signature. */
class SingleSampleReader(fileSignature: Int, fileSignatureLength: Int, containerMimeType: String) {
    private val extractor = SingleSampleExtractor(fileSignature, fileSignatureLength, containerMimeType)

    fun sniff(input: MediaInput): Boolean = extractor.sniff(input)

    fun read(input: MediaInput, readBuffer: ReadBuffer): Int = extractor.read(input, readBuffer.positionHolder)

    fun seek(position: Long, timeUs: Long) = extractor.seek(position, timeUs)

    fun init(output: MediaOutput) = extractor.init(output)
}
