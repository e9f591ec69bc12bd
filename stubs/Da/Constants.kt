// Adapter for kotlin-reflect's annotation argument constants (ConstantValue, StringValue, IntValue) under their obfuscated names.
package Da

typealias g_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
typealias v_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
typealias k = kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
