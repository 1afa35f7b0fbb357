/*
 * Packs several small suspend bodies into one SuspendLambda, chosen by kind. invoke builds a fresh
 * instance with the caller's continuation, puts the captured value or the first argument into
 * state, and runs invokeSuspend at once; none of the bodies suspends, so every call finishes
 * before invoke returns. The bodies return a config, fire a drag handle's stop callback, set a
 * shared boolean flag, close a held resource, or read an upload-progress attribute from a request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home2

import app.client.RequestBuilder
import app.client.plugins.BodyProgressKeys
import app.config.domain.HomeSeasonalBlueprintsConfig
import app.data.remote.DragHandleState
import app.resources.ResourceHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Several suspend lambda bodies in one class; [kind] selects which one runs.
class ActionSuspendLambda : SuspendLambda, (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the body in both invoke and invokeSuspend, so the two switches must stay in step.
     */
    val kind: Int
    /**
     * Value the body works on: a config, a DragHandleState, a Ref or a RequestBuilder, depending
     * on kind.
     */
    var state: Any? = null
    /**
     * Leaves state null; kinds 0 and 4 set it right after construction.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?, kind: Int) : super(arity, continuation) { this.kind = kind }
    /**
     * Stores data as state and fixes the arity at three.
     */
    constructor(`data`: Any?, continuation: Continuation<Any?>?, kind: Int) : super(3, continuation) { this.kind = kind; state = `data` }
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val cfg = p1 as HomeSeasonalBlueprintsConfig
                val month = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                val action = ActionSuspendLambda(3, continuation, 0)
                action.state = cfg
                // The config from p1 becomes state, and the caller gets back what invokeSuspend
                // returns, that same config.
                return action.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val progress = (p2 as Number).toFloat()
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                // Uses this instance's captured DragHandleState rather than an argument, so this
                // instance must have been built with one.
                val action = ActionSuspendLambda(this.state as DragHandleState, continuation, 1)
                action.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                // Shares the captured Ref with the new instance, so setting it there is seen by
                // every holder of the Ref.
                val action = ActionSuspendLambda(this.state as Ref.BooleanRef, continuation, 2)
                action.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                val action = ActionSuspendLambda(this.state as Ref.ObjectRef<*>, continuation, 3)
                action.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                val action = ActionSuspendLambda(3, continuation, 4)
                // The first argument becomes state and is read as a RequestBuilder; this branch
                // returns null to the caller.
                action.state = p1
                action.invokeSuspend(Result.success(Unit))
                return null
            }
        }
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val cfg = state as HomeSeasonalBlueprintsConfig
                return cfg
            }
            1 -> {
                (state as DragHandleState).onDragStopped.invoke()
                return Unit
            }
            2 -> {
                (state as Ref.BooleanRef).element = true
                return Unit
            }
            3 -> {
                val box = state as Ref.ObjectRef<*>
                // Closes the held resource if there is one; runCatching absorbs anything close
                // throws, so the body still returns Unit.
                runCatching { (box.element as ResourceHandle?)?.close() }
                return Unit
            }
            else -> {
                val resolve = (state as RequestBuilder).attributes[BodyProgressKeys.uploadProgressKey]
                if (resolve != null) {
                    throw ClassCastException()
                }
                return null
            }
        }
    }
}
