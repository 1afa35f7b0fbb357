// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import lockcontext.LockContext
import messaging.LocalMessageStore
import navigation.ChildDestination
import navigation.Destination
import navigation.DestinationGroup
import statestore.LockElement
import app.state.StateChange
import transforms.StateTransform

// Another version's merged coroutine: MainViewModel starts every kind through its own classes
// (OfferLoadTask, SessionStateTask, ModelConfigPreloadTask, SignOutResetTask and, for 0, 1, 4 and
// 5, MainViewModelStartTasks.kt); this copy reads fields that view model lacks and stays out.
/** Coroutine bodies started by [MainViewModel]; [phaseId] selects which one runs. */
class ServiceCoroutine(
    @JvmField val composable: MainViewModel,
    completion: Continuation<Any?>?,
    @JvmField val phaseId: Int
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * label records which suspension point this instance reached; every resume re-enters
     * invokeSuspend and branches on it, and a label the current phase does not expect raises the
     * "resume before invoke" error.
     */
    @JvmField
    var label = 0

    /**
     * Each start gets a fresh instance with the same model and phaseId, so concurrent launches
     * never share a label; any phaseId outside 0 to 6 becomes 7, which runs the else branch of
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (phaseId) {
        0 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 0)
        1 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 1)
        2 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 2)
        3 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 3)
        4 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 4)
        5 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 5)
        6 -> ServiceCoroutine(composable, completion as Continuation<Any?>, 6)
        else -> ServiceCoroutine(composable, completion as Continuation<Any?>, 7)
    }

    /**
     * The scope argument is only passed to create, which ignores it; the first invokeSuspend runs
     * at label 0 on the new instance and returns either Unit or COROUTINE_SUSPENDED to the caller.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ServiceCoroutine).invokeSuspend(Result.success(Unit))

    /** Runs [step] with this coroutine as its continuation. */
    private fun callSuspending(step: suspend () -> Any?): Any? =
        step.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every phase follows one pattern: at label 0 it starts its first suspending call, after first
     * storing the next label so a later resume lands in the right branch; on resume, getOrThrow
     * rethrows any failure from the call that suspended before the phase continues.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (phaseId) {
            0 -> {
                val model = composable
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // When fetchRemoteValues returns without suspending, value is used at once and
                    // control falls through to the collection with no extra resume.
                    value = callSuspending { model.billingFlowProvider.fetchRemoteValues() }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The fetched value must be a Flow, or the cast throws ClassCastException before
                // anything is collected.
                val flow = ry.n_2.m(TransformedFlow(value as Flow<*>, 0))
                // collectLatest hands each value to this TaskContinuation and cancels the handling
                // of an older value when a newer one arrives.
                val collector = TaskContinuation(model, null, 1)
                // Set before collecting so a resume after suspension goes straight to the label 2
                // exit instead of collecting again.
                label = 2
                if (callSuspending { flow.collectLatest(collector as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val model = composable
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    value = callSuspending { model.informationUpdatesHolder.getInformationUpdatesRepository() }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val flow = ry.n_2.m(value as Flow<*>)
                val collector = TaskContinuation(model, null, 2)
                label = 2
                if (callSuspending { flow.collectLatest(collector as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Phase 2 is a single suspending call; resuming at label 1 only rethrows a
                    // failure from loadSubscriptionSummary and then ends.
                    if (callSuspending { composable.loadSubscriptionSummary() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val model = composable
                    val flow = model.playBillingManager.purchaseEvents
                    // Each purchase event goes to a ContentCodecStep bound to the model.
                    val collector = ContentCodecStep(model, null)
                    label = 1
                    if (callSuspending { flow.collectLatest(collector as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached only if collectLatest returns, which the message rules out for this
                // SharedFlow, so phase 4 normally ends by exception or cancellation.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            // Phase 5 first waits on the local messages, then replaces a MainDestination in the
            // navigation store: label 1 follows the wait, 2 the in-place change callback, 3 the
            // update run under withContext.
            5 -> {
                val model = composable
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val messages = (model.localMessageHolder.store as LocalMessageStore).messages
                    val flow = ry.n_2.m(TransformedFlow(messages, 7))
                    val condition = FlowCondition(2, null, 0)
                    label = 1
                    // A resume at label 1 arrives here once this call completes; its result is
                    // discarded and only a failure stops the phase.
                    if (callSuspending { ry.n_2.r(flow, condition) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The transform, the callback and the lock are built once and shared by both
                // routes below, so the in-place and the locked update apply the same change.
                val store = model.navigationStore
                val transform = StateTransform(12)
                val onChange = ChangeCallback(3, null, 0)
                val lock = store.lock
                // The update runs in place when this context already holds the store's lock.
                if (LockContext.find(lock, context) != null) {
                    // A MainDestination at the top matches directly with false; inside a
                    // DestinationGroup only the active child is checked, with true; e.g. a group
                    // whose active child is a MainDestination yields Pair(child, true), and any
                    // other state yields null.
                    val current = store.current()
                    val match: Pair<Destination, Boolean>? = if (current is MainDestination) {
                        Pair(current, false)
                    } else if (current is DestinationGroup) {
                        val child = current.active()
                        val main = child as? MainDestination
                        if (main != null) {
                            Pair(main, true)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // No match keeps the current destination with a null change, so neither
                    // setCurrent nor the callback runs.
                    val update: Pair<Destination?, StateChange?> = if (match == null) {
                        Pair(current, null)
                    } else {
                        val matched = match.first
                        val nested = match.second
                        // The matched destination goes through StateTransform; a null result also
                        // keeps the current state with no change.
                        val replaced = transform.invoke(matched) as Destination?
                        val next = if (!nested || current !is DestinationGroup || replaced !is ChildDestination) {
                            replaced
                        } else {
                            current.withActive(replaced)
                        }
                        if (next == null) {
                            Pair(current, null)
                        } else {
                            // The change pairs the destination that matched with its replacement;
                            // it gates the store write and supplies the callback's two arguments.
                            Pair(next, StateChange(matched, replaced))
                        }
                    }
                    val newState = update.first
                    val change = update.second
                    // setCurrent runs before onChange is invoked, and only when a change was
                    // produced.
                    if (change != null) {
                        store.setCurrent(newState)
                        val previous = change.previous
                        val following = change.next
                        label = 2
                        // label is set to 2 before the callback receives this coroutine as its
                        // continuation, so a resume from it ends the phase.
                        onChange.invoke(previous, following, this)
                    }
                } else {
                    // Without the lock in this context, the same store, transform and callback are
                    // handed to LockedUpdate and run under withContext with a LockElement for that
                    // lock.
                    val element = LockElement(lock)
                    val block = LockedUpdate(lock, null, store, transform, onChange, 0)
                    label = 3
                    if (callSuspending { withContext(element, block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Phase 6 runs three loads strictly in order: videoModelRepository, then the image
            // model configuration, then the video model configuration; labels 1, 2 and 3 mark
            // which call was in flight.
            6 -> {
                val model = composable
                if (label == 3) {
                    result.getOrThrow()
                    return Unit
                }
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if (callSuspending { model.videoModelRepository.load() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1 || label == 2) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: resuming at label 1 runs the image configuration load next, while
                // resuming at label 2 skips it and goes straight to the video configuration load.
                if (label == 1) {
                    label = 2
                    if (callSuspending { model.getImageModelConfigurationUseCase.load() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                label = 3
                if (callSuspending { model.getVideoModelConfigurationUseCase.load() } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val model = composable
                    // Same as the former phase 3 except that TaskContinuation is built with 4; every phaseId
                    // above 6 ends up here.
                    val flow = model.stateProvider.invoke()
                    val collector = TaskContinuation(model, null, 4)
                    label = 1
                    if (callSuspending { flow.collectLatest(collector as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
