// Adapter: okio's Buffer under the made-up name the files use (also known there as DataBuffer).
package bytes

typealias Buffer = okio.Buffer
