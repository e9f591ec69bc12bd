package app.values

/** Two values kept together with a fixed tag that says which step produced them. */
class TaggedValue(@JvmField val tag: Int, @JvmField val first: Any?, @JvmField val second: Any?)
