// Stand-in for an obfuscated merged function under its obfuscated name; kind 1 makes a shader brush's shader for a size.
package D0

import android.graphics.Shader

class N_2(private val target: Any?, private val size: Long, private val kind: Int) : () -> Shader? {
    override fun invoke(): Shader? = when (kind) {
        1 -> (target as l0.N_2).createShader(size)
        else -> throw IllegalArgumentException("No function of kind $kind")
    }
}
