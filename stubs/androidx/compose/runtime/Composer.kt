// Stand-in for the Compose runtime's Composer: one per host; it runs content as plain calls and keeps the texts shown.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** One text the screen shows, with the click action of the element that holds it. */
/** A text on screen, with the click of the element holding it and whether that element is the selected one. */
class ShownText(val text: String, val onClick: (() -> Unit)?, val selected: Boolean = false)

/** A plain layout node: the lowered code and the layout composables make one per element. */
class UiNode {
    var modifier: Any? = null
    var measurePolicy: Any? = null
    var locals: Any? = null
    var keyHash: Int = 0
}

/**
 * Remembers nothing for the lowered code (rememberedValue is always Empty, nothing is skipped);
 * `remember` and effects keep their values by call path between runs, and drop them once a run
 * no longer reaches them.
 */
open class Composer(private val onChange: () -> Unit = {}) {
    private val slots = HashMap<String, Slot>()
    private val reached = HashSet<String>()
    private val seen = HashMap<String, Int>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private val nodes = ArrayList<UiNode>()
    private val clicks = ArrayList<(() -> Unit)?>()
    private val selections = ArrayList<Boolean>()
    private val shown = ArrayList<ShownText>()
    private var composing = false
    private var dirty = false
    private var content: (() -> Unit)? = null
    private var scopeMade = false
    val scope: CoroutineScope by lazy {
        scopeMade = true
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    private class Slot(var keys: List<Any?>, var value: Any?, var job: Job? = null, var onDispose: (() -> Unit)? = null) {
        fun release() {
            job?.cancel()
            onDispose?.invoke()
        }
    }

    /** The texts of the last run, in the order they were given. */
    val texts: List<ShownText> get() = shown.toList()

    fun setContent(content: () -> Unit) {
        this.content = content
        recompose()
    }

    /** Runs the content again from the top; a change during a run asks for one more run. */
    fun recompose() {
        if (composing) {
            dirty = true
            return
        }
        val body = content ?: return
        var runs = 0
        do {
            dirty = false
            composing = true
            val previous = active
            active = this
            reached.clear(); seen.clear(); shown.clear(); nodes.clear(); clicks.clear(); selections.clear(); locals.clear()
            try {
                runComposition(body)
            } finally {
                active = previous
                composing = false
            }
            val gone = slots.keys - reached
            for (key in gone) slots.remove(key)?.release()
        } while (dirty && ++runs < 20)
        onChange()
    }

    private fun runComposition(body: () -> Unit) = body()

    fun dispose() {
        slots.values.forEach { it.release() }
        slots.clear()
        if (scopeMade) scope.cancel()
        hosts.remove(this)
    }

    init {
        hosts.add(this)
    }

    // The call path above the composition root, so one call site in two places gets two slots.
    private fun callPath(): String {
        val path = StringBuilder()
        for (frame in Throwable().stackTrace) {
            if (frame.methodName == "runComposition" && frame.className == Composer::class.java.name) break
            if (frame.className == Composer::class.java.name) continue
            // Reflective calls change their frames once the JVM inflates them; the path must not.
            if (frame.className.startsWith("jdk.internal.reflect.") || frame.className.startsWith("java.lang.reflect.")) continue
            path.append(frame.className).append(':').append(frame.lineNumber).append('/')
        }
        val base = path.toString()
        val n = seen.merge(base, 1, Int::plus)!!
        return "$base#$n"
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> rememberSlot(keys: List<Any?>, calculation: () -> T): T {
        val key = callPath()
        reached.add(key)
        val slot = slots[key]
        if (slot != null && slot.keys == keys) return slot.value as T
        val value = calculation()
        // Only the keys and value are stored, so a remembered RememberObserver gets neither
        // onRemembered nor onForgotten, which Compose calls.
        slots[key] = Slot(keys, value)
        return value
    }

    fun effectSlot(keys: List<Any?>, block: suspend CoroutineScope.() -> Unit) {
        val key = callPath()
        reached.add(key)
        val slot = slots[key]
        if (slot != null && slot.keys == keys) return
        slot?.job?.cancel()
        // Launched during the run itself; Compose starts a LaunchedEffect's coroutine only after
        // the composition is applied.
        slots[key] = Slot(keys, null, scope.launch(block = block))
    }

    /** Runs effect when first reached and again when keys change; the result it gave before is run first. */
    fun disposableSlot(keys: List<Any?>, effect: () -> () -> Unit) {
        val key = callPath()
        reached.add(key)
        val slot = slots[key]
        if (slot != null && slot.keys == keys) return
        slot?.release()
        val next = Slot(keys, null)
        slots[key] = next
        // The effect runs mid-run here; Compose runs a DisposableEffect only after the composition
        // is applied.
        next.onDispose = effect()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            val map = locals[i]
            if (map.containsKey(local)) return map[local] as T
        }
        return local.defaultValue()
    }

    /** consume, under its obfuscated name */
    fun <T> k(local: CompositionLocal<T>): T = consume(local)

    fun provide(values: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        locals.add(values)
        try {
            content()
        } finally {
            locals.removeAt(locals.size - 1)
        }
    }

    val currentCompositionLocalMap: Map<CompositionLocal<*>, Any?>
        get() = locals.fold(HashMap()) { all, map -> all.putAll(map); all }

    /** Runs content inside one element; texts inside take the element's click unless they hold their own. */
    fun element(onClick: (() -> Unit)?, content: () -> Unit) = element(onClick, selections.lastOrNull() ?: false, content)

    /** An element that is selected or not (a tab, say); the texts inside carry that. */
    fun element(onClick: (() -> Unit)?, selected: Boolean, content: () -> Unit) {
        clicks.add(onClick ?: clicks.lastOrNull())
        selections.add(selected)
        try {
            content()
        } finally {
            clicks.removeAt(clicks.size - 1)
            selections.removeAt(selections.size - 1)
        }
    }

    fun text(text: String, onClick: (() -> Unit)?) {
        shown.add(ShownText(text, onClick ?: clicks.lastOrNull(), selections.lastOrNull() ?: false))
    }

    // The lowered code's calls: nothing is remembered or skipped, every node is new.
    val skipping: Boolean get() = false
    val inserting: Boolean get() = true
    // Always zero, while Compose's compound key hash changes with each call's place in the tree.
    val compoundKeyHash: Int get() = 0
    fun skipToGroupEnd() {}
    fun isSkipping(): Boolean = skipping
    fun startReplaceGroup(key: Int) {}
    fun endReplaceGroup() {}
    fun changedInstance(value: Any?): Boolean = true
    fun changed(value: Any?): Boolean = true
    fun startReplaceableGroup(key: Int) {}
    fun endReplaceableGroup() {}
    fun rememberedValue(): Any? = Empty
    fun updateRememberedValue(value: Any?) {}
    fun startReusableNode() {}
    fun createNode(factory: () -> Any?) {
        // The node is only held while its content runs and dropped at endNode; Compose inserts it
        // into the UI tree.
        val node = factory() as UiNode
        nodes.add(node)
        clicks.add(clicks.lastOrNull())
    }
    fun useNode() {}
    /** Applies [block] with [value] to the node being built. */
    @Suppress("UNCHECKED_CAST")
    fun <V, T> apply(value: V, block: T.(V) -> Unit) = (currentNode as T).block(value)
    fun endNode() {
        nodes.removeAt(nodes.size - 1)
        clicks.removeAt(clicks.size - 1)
    }

    // The same calls under their obfuscated names, as the R8-lowered files make them.
    fun T(key: Int): Composer = this // startRestartGroup
    fun R(key: Int) = startReplaceGroup(key)
    fun S(key: Int) = startReplaceGroup(key) // startReplaceableGroup
    fun q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun endGroup(isNode: Boolean) = q(isNode)
    fun end(isNode: Boolean) = q(isNode)
    fun currentLocalMap(): Map<CompositionLocal<*>, Any?> = currentCompositionLocalMap
    fun I(): Any? = rememberedValue()
    fun b0(value: Any?) = updateRememberedValue(value)
    fun z(): Boolean = skipping
    fun M() = skipToGroupEnd()
    fun f(value: Any?): Boolean = true // changed
    fun e(value: Long): Boolean = true
    fun g(value: Boolean): Boolean = true
    fun c(value: Float): Boolean = true
    fun d(value: Int): Boolean = true
    fun h(value: Any?): Boolean = changedInstance(value)
    val P: Int get() = compoundKeyHash
    fun m(): Map<CompositionLocal<*>, Any?> = currentCompositionLocalMap
    fun V() = startReusableNode()
    val O: Boolean get() = inserting
    fun l(factory: () -> Any?) = createNode(factory)
    fun e0() = useNode()
    fun O() {} // startDefaults
    fun y(): Boolean = true // defaultsInvalid: nothing is kept, so defaults are always worked out again
    fun r() {} // endDefaults

    /** endRestartGroup: the host re-runs its content from the top, so no restart scope is kept. */
    fun s(): RecomposeScopeImpl? = null

    // The restart and defaults groups under their real names, as the lowered Kotlin calls them.
    fun startRestartGroup(key: Int): Composer = T(key)
    fun endRestartGroup(): RecomposeScopeImpl? = s()
    fun startDefaults() = O()
    fun isDefaultsInvalid(): Boolean = y()
    fun endDefaults() = r()

    /** The node being built by the lowered code. */
    val currentNode: UiNode get() = nodes.last()

    /** Lets the node being built hand its click on to the texts inside it. */
    fun setNodeClick(onClick: (() -> Unit)?) {
        if (onClick != null) clicks[clicks.size - 1] = onClick
    }

    companion object {
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }

        /** The composer of the run in progress, if any. */
        @JvmStatic
        var active: Composer? = null
            private set

        private val hosts = ArrayList<Composer>()

        /** A state changed: every host runs its content again. */
        @JvmStatic
        fun invalidateAll() {
            // Each host re-runs its whole content; Compose recomposes only the scopes that read
            // the changed state.
            for (host in hosts.toList()) host.recompose()
            for (listener in stateWriteListeners) listener()
        }

        /** Told of every state write, after the hosts have run again (snapshotFlow reads through them). */
        @JvmField
        val stateWriteListeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

        /** The running composer; composables are only called inside a run. */
        @JvmStatic
        val current: Composer
            get() = active ?: error("Composable called outside a composition")
    }
}

/** A restart scope; d is the block that runs its group again. */
class RecomposeScopeImpl {
    @JvmField
    var d: ((Composer, Int) -> Unit)? = null

    /** d, under the name the lowered Kotlin uses */
    var block: ((Composer, Int) -> Unit)?
        get() = d
        set(value) {
            d = value
        }
}
