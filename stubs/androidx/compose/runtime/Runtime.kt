// Stand-in for the Compose runtime's API: composables are plain functions, state writes run the content again.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

open class SnapshotMutableState<T>(
    initial: T,
    private val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : MutableState<T> {
    override var value: T = initial
        set(next) {
            if (policy.equivalent(field, next)) return
            field = next
            Composer.invalidateAll()
        }

    override fun toString() = "MutableState(value=$value)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = SnapshotMutableState(value, policy)

operator fun <T> State<T>.getValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
    this.value = value
}

fun <T> remember(calculation: () -> T): T = Composer.current.rememberSlot(emptyList(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = Composer.current.rememberSlot(listOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = Composer.current.rememberSlot(listOf(key1, key2), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = Composer.current.rememberSlot(keys.toList(), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    Composer.current.rememberSlot(listOf(key1, key2, key3), calculation)

/** Runs block when first reached and again whenever key1 changes; leaving the composition cancels it. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current.effectSlot(listOf(key1), block)
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current.effectSlot(listOf(key1, key2), block)
}

/** The flow's latest value as a state: collecting starts when first reached, and every value runs the content again. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(): State<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    internal fun defaultValue(): T = defaultFactory()

    val current: T
        get() = Composer.current.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    Composer.current.provide(values.associate { it.compositionLocal to it.value }, content)
}

/**
 * Runs a composable lambda whatever shape it came in: a plain function, a lowered
 * (Composer, Int) function, or an object with an `invoke()` of its own.
 */
fun invokeComposable(content: Any?) {
    @Suppress("UNCHECKED_CAST")
    when (content) {
        null -> Unit
        is Function0<*> -> content()
        is Function2<*, *, *> -> (content as (Composer, Int) -> Any?)(Composer.current, 0)
        else -> content.javaClass.getMethod("invoke").invoke(content)
    }
}
