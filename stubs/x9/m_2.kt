// Stand-in for Kotlin's Result.Failure under its obfuscated name.
package x9

/**
 * Unlike Kotlin's Result.Failure, which compares by its throwable, this stub compares by identity.
 */
class m_2(@JvmField val a: Throwable)
