// Adapter for kotlin-reflect's NotNullLazyValue under its obfuscated name.
package Oa

typealias m_2 = kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<*>
