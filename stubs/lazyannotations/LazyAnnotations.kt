// Adapter: kotlin-reflect's LazyJavaAnnotations under the made-up name the files use.
package lazyannotations

typealias LazyAnnotations = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
