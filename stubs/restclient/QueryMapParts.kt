// Stand-in for the steps of Feign's field query map encoder: the fields of a class, each field's value, and its key.
package restclient

import app.query.QueryParams
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Optional
import java.util.function.Function
import java.util.function.Predicate

/** Kind 6: a class's fields (QueryParams); kind 7: the value of a (field, value) pair. */
class QueryFunctions(val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        6 -> QueryParams(
            (value as Class<*>).declaredFields
                .filter { !it.isSynthetic && !Modifier.isStatic(it.modifiers) }
                .onEach { it.isAccessible = true },
        )
        else -> ((value as Pair<*, *>).second as Optional<*>).get()
    }
}

/** Pairs a field with its value in [source]. */
class FieldValueMapper(val kind: Int, val encoder: Any?, val source: Any?) : Function<Any?, Pair<Field, Optional<Any>>> {
    override fun apply(value: Any?): Pair<Field, Optional<Any>> {
        val field = value as Field
        return Pair(field, Optional.ofNullable(field.get(source)))
    }
}

/** Keeps the pairs whose value is present. */
class QueryFilters(val kind: Int) : Predicate<Any?> {
    override fun test(value: Any?): Boolean = ((value as Pair<*, *>).second as Optional<*>).isPresent
}

/** The query key of a (field, value) pair: the @Param name when given, else the field name. */
class QueryKeyMapper(val encoder: Any?, val kind: Int) : Function<Any?, String> {
    override fun apply(value: Any?): String {
        val field = (value as Pair<*, *>).first as Field
        return field.getAnnotation(feign.Param::class.java)?.value?.takeIf { it.isNotEmpty() } ?: field.name
    }
}
