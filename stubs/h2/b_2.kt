// Adapter: media3's AtomicFile under its obfuscated name: a() deletes, b() opens for reading, c() starts a write; b is the backup file a write keeps until it ends.
package h2

import androidx.media3.common.util.AtomicFile
import java.io.File
import java.io.InputStream
import java.io.OutputStream

class b_2(file: File) {
    private val atomicFile = AtomicFile(file)

    // AtomicFile keeps its backup beside the file under this name.
    @JvmField
    val b = File(file.path + ".bak")

    fun a() = atomicFile.delete()

    fun b(): InputStream = atomicFile.openRead()

    fun c(): OutputStream = atomicFile.startWrite()
}
