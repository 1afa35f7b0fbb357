/*
 * Runs as a two-argument suspend lambda whose body is a hand-written state machine. invoke builds
 * a fresh copy through create and starts it with invokeSuspend, which every later resume
 * re-enters. Variant 3 calls the producer, then hands the produced value to the handler. Every
 * other variant takes the lock, finds the element that matches its variant either directly or
 * inside an owner, stores the rebuilt state, calls the handler with the before and after values,
 * and releases the lock on each exit path. The four mutable fields carry values across suspension
 * points, so they are written before any call that may suspend.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE",
    "UNCHECKED_CAST",
)

package app.blueprint4

import app.coroutines2.UpdateResult
import app.coroutines2.ViewModelStateHolder
import app.di.IndexedSuspendLambda
import app.elements.ElementState
import app.navigation.Owned
import app.navigation.Owner
import app.navigation.StateParcelable
import app.navigation4.Content
import app.scope.ScopeHolder
import app.sync.AsyncLock
import app.sync.AsyncLockImpl
import app.util4.ProduceRequest
import app.util4.Producer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block with several variants.
 *
 * Variant 3 produces a value for a request and passes it on to a handler.
 * The other variants take a lock, pick the element of the holder's state that
 * matches the variant, store the new state and report the change to a handler.
 *
 * Variant 3 keeps its resume label in [step]; the lock-guarded variants keep
 * theirs in [resumeState] and save [step] across suspensions.
 */
class SuspendingBlock private constructor(
    private val variant: Int,
    private val receiver: Any?,
    completion: Continuation<Any?>?,
    private val source: Any?,
    private val handler: Function<*>,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * In the lock variants this holds the acquired lock across suspensions. Variant 3 clears it
     * before each suspending call.
     */
    private var result: Any? = null
    private var step = 0
    private var resumeState = 0
    /**
     * Holds the Producer for variant 3. In the lock variants it holds the UpdateResult that is
     * returned once the handler resumes.
     */
    private var pending: Any? = null

    /**
     * Builds the variant-3 block. The receiver is the scope holder and the source is the request.
     * The producer goes into pending because the primary constructor has no slot for it.
     */
    constructor(
        scopeHolder: ScopeHolder,
        completion: Continuation<Any?>?,
        producer: Producer,
        request: ProduceRequest,
        handler: Function2<Any?, Any?, Any?>,
    ) : this(3, scopeHolder, completion, request, handler) {
        pending = producer
    }

    /**
     * Builds a lock variant with the number the caller picks. create later maps any number outside
     * 0 to 5 to 6.
     */
    constructor(
        lock: AsyncLock,
        completion: Continuation<Any?>?,
        holder: ViewModelStateHolder,
        handler: SuspendLambda,
        variant: Int,
    ) : this(variant, lock, completion, holder, handler)

    /**
     * Copies this block for a new run with the same receiver, source, handler and variant, so each
     * run starts with fresh state fields. An unknown variant such as 9 becomes 6, which selects on
     * Content just as 4 and 5 do.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val block = when (variant) {
            0 -> SuspendingBlock(
                receiver as AsyncLock,
                continuation,
                source as ViewModelStateHolder,
                handler as IndexedSuspendLambda,
                0,
            )
            3 -> {
                val produceBlock = SuspendingBlock(
                    receiver as ScopeHolder,
                    continuation,
                    pending as Producer,
                    source as ProduceRequest,
                    handler as Function2<Any?, Any?, Any?>,
                )
                produceBlock.result = value
                produceBlock
            }
            1, 2, 4, 5 -> SuspendingBlock(
                receiver as AsyncLock,
                continuation,
                source as ViewModelStateHolder,
                handler as ChangeHandler,
                variant,
            )
            else -> SuspendingBlock(
                receiver as AsyncLock,
                continuation,
                source as ViewModelStateHolder,
                handler as ChangeHandler,
                6,
            )
        }
        return block as Continuation<Unit>
    }

    /**
     * p1 must be a CoroutineScope and p2 the caller's continuation, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as SuspendingBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (variant == 3) {
            val value: Any?
            val saved: Int
            // Step 0 is the first run. Step 1 is a resume after the producer suspended. Step 2 is
            // a resume after the handler suspended, and it just returns the handler's result.
            when (step) {
                0 -> {
                    outcome.getOrThrow()
                    val producer = pending as Producer
                    val request = source as ProduceRequest
                    result = null
                    resumeState = 0
                    // step becomes 1 before produce is called, so a resume lands in the branch
                    // that reads the produced value from outcome.
                    step = 1
                    value = producer.produce(request, this)
                    if (value === suspended) {
                        return suspended
                    }
                    saved = 0
                }
                1 -> {
                    saved = resumeState
                    value = outcome.getOrThrow()
                }
                2 -> return outcome.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val next = handler as Function2<Any?, Any?, Any?>
            result = null
            resumeState = saved
            // With step at 2, a later resume from a suspended handler returns its value directly.
            step = 2
            return next.invoke(value, this)
        }

        val holder = source as ViewModelStateHolder
        val lock: AsyncLock
        val saved: Int
        // resumeState 0 is the first run, 1 is a resume after waiting on the lock, and 2 is a
        // resume after the handler suspended.
        when (resumeState) {
            0 -> {
                outcome.getOrThrow()
                lock = receiver as AsyncLock
                // The lock is saved in result because a resume after acquire reads it back from
                // there rather than from receiver.
                result = lock
                saved = 0
                step = 0
                resumeState = 1
                if ((lock as AsyncLockImpl).acquire(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                saved = step
                lock = result as AsyncLock
                outcome.getOrThrow()
            }
            2 -> {
                // Whether the handler's resume succeeds or throws, the lock is released before the
                // stored change is returned or the error is rethrown.
                val finished = pending as UpdateResult
                val held = result as AsyncLock
                try {
                    outcome.getOrThrow()
                } catch (e: Throwable) {
                    (held as AsyncLockImpl).release(null)
                    throw e
                }
                (held as AsyncLockImpl).release(null)
                return finished
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val change: UpdateResult?
        try {
            val current = holder.currentState()
            // Variant 0 targets ElementCell, variants 1 and 2 target ElementState, and the rest
            // target Content.
            val currentIsTarget = when (variant) {
                0 -> current is ElementCell
                1, 2 -> current is ElementState
                else -> current is Content
            }
            // The matching element, and whether it was found inside an owner
            val match: Pair<Owned, Boolean>? = if (currentIsTarget) {
                Pair(current as Owned, false)
            } else if (current is Owner) {
                val inner = current.owned()
                val target: Owned? = when (variant) {
                    0 -> inner as? ElementCell
                    1, 2 -> inner as? ElementState
                    else -> inner as? Content
                }
                if (target != null) Pair(target, true) else null
            } else {
                null
            }
            // With no match, the state stays as it is and change is null. The holder is then not
            // written and the handler is not called.
            val selection: Pair<StateParcelable?, UpdateResult?> = if (match == null) {
                Pair(current, null)
            } else {
                val element = match.first
                val newState: StateParcelable = when (variant) {
                    // Variants 0 to 2 put a nested element back into its owner through withOwned,
                    // or wrap a direct match with toOwner. The other variants store the element
                    // itself.
                    0, 1, 2 -> if (match.second && current is Owner) current.withOwned(element) else element.toOwner()
                    else -> element
                }
                // before and after are the same element object.
                Pair(newState, UpdateResult(element, element))
            }
            val newState = selection.first
            change = selection.second
            if (change != null) {
                holder.setState(newState)
                val next = handler
                result = lock
                pending = change
                step = saved
                // The lock and the change are stored and resumeState is set to 2 before the
                // handler runs. A resume then reaches the branch that releases the lock and
                // returns the change.
                resumeState = 2
                val handled = if (variant == 0) {
                    (next as IndexedSuspendLambda).invoke(change.before, change.after, this)
                } else {
                    (next as ChangeHandler).invoke(change.before, change.after, this)
                }
                if (handled === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            (lock as AsyncLockImpl).release(null)
            throw e
        }
        (lock as AsyncLockImpl).release(null)
        // Returns the change, or null when no element matched. In both cases the lock has just
        // been released.
        return change
    }
}
