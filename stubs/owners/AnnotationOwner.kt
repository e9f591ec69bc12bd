// Adapter: kotlin-reflect's JavaAnnotationOwner under the made-up name the files use.
package owners

typealias AnnotationOwner = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
