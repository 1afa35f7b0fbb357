/*
 * Serializes read-transform-write updates of a view model's state behind a mutex, with an integer
 * variant choosing the matcher and rebuild rule. Every path runs through step, which locks, reads
 * the current state and finds a matching slice either in the state itself or in the owner of an
 * Owned state. It then rebuilds the state, stores it, calls a listener with the old and new slice,
 * and unlocks. transformWith builds the generic rebuild from handler, while applyFiltered supplies
 * its own rebuild and uses handler as the listener.
 */
package app.home.ui

import app.editor.EditorState
import app.filter.ConfigBuilder
import app.navigation.Owned
import app.state.Owner
import app.coroutines2.UpdateResult
import app.coroutines2.ViewModelStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend block that, while holding [source], reads the state from [store], transforms the
 * matching state slice, writes the new state back and hands the old and new slice to a listener.
 *
 * [variant] selects which state slice is matched, how it is transformed and which listener is called.
 */
@Suppress("UNCHECKED_CAST")
class TransitionLambda(
    private val source: Mutex,
    private val store: ViewModelStateHolder,
    private val handler: Function<*>,
    private val argument: Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Matcher used by every variant except the fallback branch, which matches EditorState instead.
     */
    private val isGuidanceState: (Any?) -> Boolean = { it is QuasaLorState }

    /**
     * Runs one locked update. Returns null without writing when the state holds no slice
     * accepted by [matches]; otherwise the old and new slice.
     */
    private suspend fun step(
        matches: (Any?) -> Boolean,
        rebuild: (Any?, Any?, Boolean) -> Pair<Any?, UpdateResult>,
        listener: Any?,
    ): UpdateResult? {
        // Locking before the read keeps concurrent invocations from interleaving their reads and
        // writes. The finally block releases the lock even when the handler or listener throws.
        source.lock()
        try {
            val currentState = store.currentValue()
            // The pair holds the matched slice and whether it was found through the owner. For
            // example, an Owned state whose owner is an QuasaLorState gives (owner, true).
            val result: Pair<Any?, Boolean>? = when {
                matches(currentState) -> Pair(currentState, false)

                currentState is Owned -> {
                    val flag = currentState.getOwner()
                    if (matches(flag)) Pair(flag, true) else null
                }

                else -> null
            }
            val updated: Pair<Any?, UpdateResult?> =
                if (result == null) Pair(currentState, null) else rebuild(currentState, result.first, result.second)
            // Without a match, the store is left untouched, the listener is not called and null is
            // returned.
            val payload = updated.second ?: return null
            store.update(updated.first)
            (listener as suspend (Any?, Any?) -> Any?).invoke(payload.first, payload.second)
            return payload
        } finally {
            source.unlock()
        }
    }

    /** Applies [handler] to the matched slice; puts the result back into its owner only when [keepOwner] is set. */
    private fun transformWith(keepOwner: Boolean): (Any?, Any?, Boolean) -> Pair<Any?, UpdateResult> =
        { current, inner, isPaired ->
            val transformed = (handler as (Any?) -> Any?).invoke(inner)
            val next = if (keepOwner && isPaired && current is Owned && transformed is Owner) current.withOwner(
                transformed
            ) else transformed
            Pair(next, UpdateResult(inner, transformed))
        }

    private suspend fun applyFirst(): Any? =
        step(isGuidanceState, transformWith(keepOwner = true), argument)

    private suspend fun applySecond(): Any? =
        step(isGuidanceState, transformWith(keepOwner = true), argument)

    private suspend fun applyThird(): Any? =
        step(isGuidanceState, transformWith(keepOwner = true), argument)

    /** Replaces the filter list, keeping the current filter when it is still in the list. */
    private suspend fun applyFiltered(): Any? {
        val list = argument as List<ConfigBuilder>
        return step(isGuidanceState, { current, inner, isPaired ->
            val s = inner as QuasaLorState
            val chosen = if (list.contains(s.filter)) s.filter else null
            // Given filters [a, b] and a current filter c, the filter becomes a. An empty list
            // never contains the filter, so first() throws, and the lock is still released by
            // finally.
            val copy = s.copy(filter = chosen ?: list.first(), filters = list, pendingConfig = null)
            // A slice matched directly is not stored bare; it is wrapped in
            // WrappedQuasaLorState.
            val next = if (isPaired && current is Owned) current.withOwner(copy) else WrappedQuasaLorState(copy)
            Pair(next, UpdateResult(inner, copy))
        }, handler)
    }

    private suspend fun applyGuarded(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    private suspend fun applyEvent(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    private suspend fun applyAlternate(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    private suspend fun applyBinding(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    private suspend fun applyWithFallback(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    private suspend fun applyRetry(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    private suspend fun applyDeferred(): Any? =
        step(isGuidanceState, transformWith(keepOwner = false), argument)

    /**
     * Variants 0 and 5–7 put the transformed slice back into its owner. Variants 1–4 and 9–15
     * store the transformed value as the whole state. Variant 8 rewrites the filter list, and any
     * other value targets an EditorState.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> step(isGuidanceState, transformWith(keepOwner = true), argument)
        1, 2, 3, 4 -> step(isGuidanceState, transformWith(keepOwner = false), argument)
        5 -> applyFirst()
        6 -> applySecond()
        7 -> applyThird()
        8 -> applyFiltered()
        9 -> applyGuarded()
        10 -> applyEvent()
        11 -> applyAlternate()
        12 -> applyBinding()
        13 -> applyWithFallback()
        14 -> applyRetry()
        15 -> applyDeferred()
        else -> step(
            { it is EditorState },
            transformWith(keepOwner = false),
            argument
        )
    }
}
