/*
 * Cleanup returned from a disposable effect. The kind, fixed at construction, chooses what dispose
 * tears down. Owner, target and container are cast to the types that branch expects, so a
 * mismatched kind throws ClassCastException. The secondary constructor reorders its arguments into
 * the primary one and always picks kind 4, which the else branch handles.
 */
package app.navigation3

import androidx.lifecycle.LifecycleOwner
import app.animation.TripleValue
import app.dispatch.DisposableEffectResult
import app.dispatch2.LayoutNode
import app.dispatch5.SaveableEntry
import app.dispatch5.SaveableHolder
import app.hooks.LifecycleHook
import app.results.ResultRegistration
import app.snapshot.StateSet
import kotlin.jvm.internal.Ref

class DisposableAction(
    val owner: Any?,
    val target: Any?,
    val container: Any?,
    val kind: Int,
) : DisposableEffectResult {

    constructor(container: StateSet, owner: Any?, target: TripleValue) : this(owner, target, container, 4)

    override fun dispose() {
        when (kind) {
            0 -> {
                val owner = owner as ProviderOwner
                // Marks the entry complete before dropping it from the set.
                owner.state().markComplete(target as LayoutNode)
                (container as StateSet).remove(target)
            }
            1 -> {
                val owner = owner as LifecycleOwner
                owner.lifecycle.removeObserver(target as LifecycleHook)
                (container as Ref.ObjectRef<*>).element
            }
            2 -> {
                val owner = owner as LifecycleOwner
                owner.lifecycle.removeObserver(target as LifecycleHook)
                // The registration may still be null; then only the observer is removed.
                val registration = (container as Ref.ObjectRef<*>).element as ResultRegistration?
                registration?.unregister()
            }
            3 -> {
                val owner = owner as SaveableHolder
                val registries = owner.registries
                val key = target
                val current = registries.lookup(key)
                val entry = container as SaveableEntry
                // Saves only when the registry still holds this very entry under the key
                // (identity, not equality), so an entry that has since replaced it under the same
                // key is not overwritten by stale data.
                if (current === entry) {
                    val saved = owner.savedStates
                    val map = entry.saveAll()
                    // An empty save removes the key rather than storing an empty map.
                    if (map.isEmpty()) {
                        saved.remove(key)
                    } else {
                        saved.put(key, map)
                    }
                }
            }
            else -> {
                // Here owner acts as the key; it is taken out of both the set and the target's
                // content map.
                val set = container as StateSet
                val graphId = owner
                set.remove(graphId)
                (target as TripleValue).contentMap.removeKey(graphId)
            }
        }
    }
}
