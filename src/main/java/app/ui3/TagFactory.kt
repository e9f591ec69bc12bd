/*
 * Zero-argument supplier: mode 0 returns a new random UUID on each call, and any other mode
 * returns the fixed string "DEFAULT_TEST_TAG".
 */
package app.ui3

import java.util.UUID

class TagFactory(
    private val mode: Int,
) : () -> Any? {

    companion object {

        val uuidFactory: TagFactory = TagFactory(0)
        val testTagFactory: TagFactory = TagFactory(1)
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> UUID.randomUUID()
            else -> "DEFAULT_TEST_TAG"
        }
    }
}
