/*
 * Runs HomeViewModel reducer steps as coroutine bodies chosen by kind, each taking one input value
 * stored in item. invoke casts the value to the type its kind expects, builds a fresh instance
 * through create and starts it with invokeSuspend. Kinds 0, 2 and the failure kind pair a
 * FeedState mapper with a collector: they either apply the mapper to the store's current value
 * directly when the store's mutex is already in the coroutine context, or pass both to a
 * SuspendStepCoroutine run through CoroutineBuilders.withContext. label holds the resume point, 0
 * on first entry and 1 or 2 after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home2

import app.blueprint.images.ReducerAction
import app.callbacks.HashUtils
import app.config.domain.HomeSeasonalBlueprintsConfig
import app.config.domain.UpdateBannerConfig
import app.coroutines2.CoroutineBuilders
import app.designsystem.state.SnackbarState
import app.error2.FailureException
import app.flow.CoroutineLambda
import app.flow.SuspendStepCoroutine
import app.nav.NavigationParcelable
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import app.tokens.ui.TokenUiHelpers
import app.ui2.MultiLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// One coroutine body per kind: 0 applies blueprint sections, 1 loads a seasonal section,
// 2 applies an update banner config, anything else reports a failure.
class ReducerSuspendLambda(
    @JvmField val owner: HomeViewModel,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>?, Any?> {
    /**
     * Resume point: 0 means the body has not started, 1 and 2 name the suspending call the body is
     * waiting on, and any other nonzero value on entry raises an error.
     */
    @JvmField var label = 0
    /**
     * Input for this instance, set by create: a section list, a seasonal config, a banner config
     * or a FailureException, depending on kind; cleared before each suspension.
     */
    @JvmField var item: Any? = null

    /**
     * Copies owner and kind into a new instance holding value; any kind outside 0 to 2 becomes 3,
     * so a kind of 7 yields a kind-3 instance that invokeSuspend handles in its failure branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ReducerSuspendLambda(owner, completion as Continuation<Any?>, 0).also { it.item = value }
            1 -> ReducerSuspendLambda(owner, completion as Continuation<Any?>, 1).also { it.item = value }
            2 -> ReducerSuspendLambda(owner, completion as Continuation<Any?>, 2).also { it.item = value }
            else -> ReducerSuspendLambda(owner, completion as Continuation<Any?>, 3).also { it.item = value }
        }
    }

    /**
     * A value of the wrong type throws ClassCastException here, before any state is read; the
     * result is either COROUTINE_SUSPENDED or Unit from the new instance's first run.
     */
    override fun invoke(value: Any?, completion: Continuation<*>?): Any? {
        return when (kind) {
            0 -> (create(value as List<*>, completion as Continuation<*>) as ReducerSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(value as HomeSeasonalBlueprintsConfig, completion as Continuation<*>) as ReducerSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(value as UpdateBannerConfig, completion as Continuation<*>) as ReducerSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(value as FailureException, completion as Continuation<*>) as ReducerSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch first checks label: on resume it only rethrows a failed result and returns Unit,
     * since the work after each suspension point is already done.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val f = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val sections = item as List<*>
                // Labels 1 and 2 are the two possible suspension points of this branch; any other
                // nonzero label means the body was resumed without being started.
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val store = owner.uiStateStore
                // The mapper turns a FeedState into the next state and the collector is later
                // given the old and new values.
                val mapper = BlueprintStateMapper(0, sections)
                val collector = CoroutineLambda(3, null, 14)
                val mutex = store.mutex
                // Already running under the store's lock: update in place, otherwise switch context first.
                if (HashUtils.findInContext(mutex, context) != null) {
                    val currentState = store.getCurrentValue()
                    // The feed may be the state itself or the destination of a NavigationRoute;
                    // any other state, or a route whose destination is not a FeedState, yields
                    // null.
                    val feedSource: Any? = when {
                        currentState is FeedState -> currentState
                        currentState is NavigationRoute -> currentState.destination as? FeedState
                        else -> null
                    }
                    val updateResult = if (feedSource != null) {
                        val mapped = mapper.invoke(feedSource) as NavigationParcelable
                        val fromRoute = currentState !is FeedState
                        // A route keeps its wrapper only if the mapped value is a
                        // NavigationTarget, e.g. route(feed) maps to
                        // route.withDestination(mapped); a bare FeedState, or a mapped value that
                        // is not a target, is replaced whole by mapped.
                        val next = if (!fromRoute || currentState !is NavigationRoute || mapped !is NavigationTarget) mapped else currentState.withDestination(mapped)
                        Pair(next, UpdateResult(feedSource, mapped))
                    } else Pair(currentState, null)
                    val nextState = updateResult.first
                    val updateResult2 = updateResult.second
                    // Null means no FeedState was found, so neither the store nor the collector is
                    // touched and the body ends with Unit.
                    if (updateResult2 != null) {
                        // The store is written before the collector hears of the change, so the
                        // collector runs with the new state already in place.
                        store.setCurrentValue(nextState)
                        val old = updateResult2.original
                        val current = updateResult2.current
                        item = null
                        // Label 1 marks the collector call as the resume point.
                        label = 1
                        collector.invoke(old, current, this)
                        if (Unit == f) return f
                    }
                } else {
                    // Not holding the lock: a SavedStateFlowMutexElement keyed on the mutex is
                    // added to the context, and SuspendStepCoroutine is handed the mutex, store,
                    // mapper and collector to run there.
                    val keyed = SavedStateFlowMutexElement(mutex)
                    val continuation = SuspendStepCoroutine(mutex, null, store, mapper, collector, 12)
                    item = null
                    // Label 2 marks the withContext call as the resume point.
                    label = 2
                    if (CoroutineBuilders.withContext(keyed, continuation, this) == f) return f
                }
                return Unit
            }
            1 -> {
                // Has a single suspension point, so only label 1 is a valid resume state.
                val section = item as HomeSeasonalBlueprintsConfig
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                item = null
                label = 1
                // Loading the section's items is handed entirely to
                // HomeViewModel.loadSectionItems; this body only relays its suspension.
                if (HomeViewModel.loadSectionItems(owner, section, this) == f) return f
                return Unit
            }
            2 -> {
                val config = item as UpdateBannerConfig
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val store = owner.uiStateStore
                // The mapper captures the banner config and is applied to the FeedState through
                // the same read, map and write path as kind 0.
                val mapper = MultiLambda(21, config)
                val collector = CoroutineLambda(3, null, 16)
                val mutex = store.mutex
                // Same lock check as kind 0: apply in place when the mutex is already in context,
                // otherwise run through withContext.
                if (HashUtils.findInContext(mutex, context) != null) {
                    val current = store.getCurrentValue()
                    val feedSource = when (current) {
                        is FeedState -> current
                        is NavigationRoute -> current.destination as? FeedState
                        else -> null
                    }
                    val updateResult = if (feedSource != null) {
                        val mapped = mapper.invoke(feedSource) as NavigationParcelable
                        val fromRoute = current !is FeedState
                        val next = if (!fromRoute || current !is NavigationRoute || mapped !is NavigationTarget) mapped else current.withDestination(mapped)
                        Pair(next, UpdateResult(feedSource, mapped))
                    } else Pair(current, null)
                    val nextState = updateResult.first
                    val updateResult2 = updateResult.second
                    if (updateResult2 != null) {
                        store.setCurrentValue(nextState)
                        val old = updateResult2.original
                        val updated = updateResult2.current
                        item = null
                        label = 1
                        collector.invoke(old, updated, this)
                        if (Unit == f) return f
                    }
                } else {
                    val keyed = SavedStateFlowMutexElement(mutex)
                    val continuation = SuspendStepCoroutine(mutex, null, store, mapper, collector, 14)
                    item = null
                    label = 2
                    if (CoroutineBuilders.withContext(keyed, continuation, this) == f) return f
                }
                return Unit
            }
            else -> {
                val exception = item as FailureException
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                // The in-progress flag is cleared first, before the snackbar is built or the store
                // is touched.
                owner.environment.inProgress.set(false)
                // The failure is converted to a SnackbarState, which the ReducerAction mapper then
                // applies to the FeedState.
                val snackbar = TokenUiHelpers.sharedScheduler.invoke(exception) as SnackbarState
                val store = owner.uiStateStore
                val mapper = ReducerAction(snackbar, 1)
                val collector = CoroutineLambda(3, null, 19)
                val mutex = store.mutex
                // From here the update follows the same two paths as kinds 0 and 2, with only the
                // mapper and collector differing.
                if (HashUtils.findInContext(mutex, context) != null) {
                    val current = store.getCurrentValue()
                    val feedSource = when (current) {
                        is FeedState -> current
                        is NavigationRoute -> current.destination as? FeedState
                        else -> null
                    }
                    val updateResult = if (feedSource != null) {
                        val mapped = mapper.invoke(feedSource) as NavigationParcelable
                        val fromRoute = current !is FeedState
                        val next = if (!fromRoute || current !is NavigationRoute || mapped !is NavigationTarget) mapped else current.withDestination(mapped)
                        Pair(next, UpdateResult(feedSource, mapped))
                    } else Pair(current, null)
                    val nextState = updateResult.first
                    val updateResult2 = updateResult.second
                    if (updateResult2 != null) {
                        store.setCurrentValue(nextState)
                        val old = updateResult2.original
                        val updated = updateResult2.current
                        item = null
                        label = 1
                        collector.invoke(old, updated, this)
                        if (Unit == f) return f
                    }
                } else {
                    val keyed = SavedStateFlowMutexElement(mutex)
                    val continuation = SuspendStepCoroutine(mutex, null, store, mapper, collector, 18)
                    item = null
                    label = 2
                    if (CoroutineBuilders.withContext(keyed, continuation, this) == f) return f
                }
                return Unit
            }
        }
    }
}
