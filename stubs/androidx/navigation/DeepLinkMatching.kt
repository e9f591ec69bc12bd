// Stand-in for Jetpack Navigation's deep-link matching: a uri pattern against a link, and the route built from its arguments.
package androidx.navigation

import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * The arguments of [link] if it matches this pattern, else null. As in Navigation, a pattern
 * without a scheme takes http and https, `{name}` takes one path segment, `.*` anything, and a
 * query or fragment after the path is let through.
 */
internal fun NavDeepLink.argumentsOf(link: String): Map<String, String>? {
    // Only the uri pattern is tried against the link; Navigation also matches a deep link's action
    // and mime type against the request's.
    val pattern = uriPattern ?: return null
    val names = ArrayList<String>()
    val regex = StringBuilder(if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(pattern)) "" else "http[s]?://")
    var literalStart = 0
    for (hole in Regex("\\{(.+?)\\}|\\.\\*").findAll(pattern)) {
        regex.append(Pattern.quote(pattern.substring(literalStart, hole.range.first)))
        if (hole.value == ".*") regex.append(".*") else {
            names.add(hole.groupValues[1])
            regex.append("([^/]+?)")
        }
        literalStart = hole.range.last + 1
    }
    regex.append(Pattern.quote(pattern.substring(literalStart)))
    regex.append("($|(\\?(.)*)|(#(.)*))")
    val match = Regex(regex.toString()).matchEntire(link) ?: return null
    return names.withIndex().associate { (index, name) -> name to android.net.Uri.decode(match.groupValues[index + 1]) }
}

/** The route of [routeClass] for a link's [arguments]: the single instance, or one built from them by parameter name. */
internal fun routeOf(routeClass: KClass<*>, arguments: Map<String, String>): Any {
    routeClass.objectInstance?.let { return it }
    // The Java routes keep their single instance in INSTANCE.
    runCatching { routeClass.java.getField("INSTANCE").get(null) }.getOrNull()?.let { return it }
    val constructor = routeClass.primaryConstructor ?: error("$routeClass can't be built from a link")
    val values = constructor.parameters.filter { it.name in arguments || !it.isOptional }.associateWith { parameter ->
        val value = arguments[parameter.name] ?: error("the link lacks ${parameter.name} for $routeClass")
        // Only Int, Long and Boolean are converted, and any text but true, in any case, gives
        // false; Navigation also decodes floats, enums and custom types, and rejects a boolean
        // that is neither true nor false.
        when (parameter.type.classifier) {
            Int::class -> value.toInt()
            Long::class -> value.toLong()
            Boolean::class -> value.toBoolean()
            else -> value
        }
    }
    return constructor.callBy(values)
}
