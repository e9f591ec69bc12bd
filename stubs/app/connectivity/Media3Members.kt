// Adapter: media3's ParsableBitArray and ExtractorInput members under the obfuscated names app.connectivity.AppUtils calls (extensions in the caller's package).
package app.connectivity

import androidx.media3.common.util.ParsableBitArray
import androidx.media3.extractor.ExtractorInput

/** bitsLeft */
internal fun ParsableBitArray.b(): Int = bitsLeft()

/** readBits */
internal fun ParsableBitArray.l(numBits: Int): Int = readBits(numBits)

/** skipBits */
internal fun ParsableBitArray.w(numBits: Int) = skipBits(numBits)

/** readBit */
internal fun ParsableBitArray.k(): Boolean = readBit()

/** skipBit */
internal fun ParsableBitArray.v() = skipBit()

/** peekFully(target, offset, length) */
internal fun ExtractorInput.b(offset: Int, target: ByteArray, length: Int) = peekFully(target, offset, length)

/** skipFully */
internal fun ExtractorInput.h(length: Int) = skipFully(length)
