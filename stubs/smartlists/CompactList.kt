// Adapter: kotlin-reflect's SmartList under the made-up name the files use.
package smartlists

typealias CompactList<T> = kotlin.reflect.jvm.internal.impl.utils.SmartList<T>
