// Adapter: kotlin-reflect's LazyJavaResolverContext under the made-up name the files use.
package parsing

typealias ResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
