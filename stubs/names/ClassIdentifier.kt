// Stand-in for kotlin-reflect's class id: a package name plus the class's dotted name inside it.
package names

class ClassIdentifier(private val packageFqName: String, private val relativeClassName: String) {
    fun packageName(): Name = Name(packageFqName)

    fun relativeName(): Name = Name(relativeClassName)

    /** A dotted name; the root package is the empty name. */
    class Name(private val value: String) {
        fun asString(): String = value

        fun isRoot(): Boolean = value.isEmpty()

        override fun toString(): String = value
    }
}
