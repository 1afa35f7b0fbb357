/*
 * Applies a chosen video URL to the picker screen state as a coroutine body with two forms
 * selected by `kind`. Kind 0 only reduces the screen state, using `VideoSelectionUpdater` in its
 * default-picker mode, which writes the store itself when it meets a `DefaultVideoPickerState`.
 * Kind 1 first writes `SelectVideoUrl` into the store state holder, then reduces the screen state
 * with the custom-picker mode. Both forms guard the screen state with its mutex and end with a
 * `StateUpdateCallback`, and `label` tracks which of the two possible suspending calls is pending.
 */
package app.blueprint.video

import flowsteps.LockedStateUpdate
import flowsteps.StateUpdateCallback
import app.util2.c0_2
import app.lazy.f0_2
import kotlin.coroutines.Continuation
import locking.MutexOwnership
import mx.i_2
import py.b0_2
import screenstate.ContentState
import screenstate.NestedScreenState
import screenstate.ScreenState
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.blueprint3.BlueprintsStoreState
import store.SelectVideoUrl
import kotlin.jvm.functions.Function2

/**
 * `videoUrl` is fixed at construction and copied into every instance that `create` builds.
 */
class VideoUrlSelector(
    @JvmField val viewModel: VideoBlueprintViewModel,
    @JvmField val videoUrl: String,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : i_2(2, continuation), f_2 {

    /**
     * A value of 0 means the body has not started. A value of 1 means the in-place callback is
     * pending, and 2 means the locked update is pending.
     */
    @JvmField
    var label: Int = 0

    /**
     * A fresh instance of the same kind is built for each run, so `label` starts again at 0, and
     * `value` is not used.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (kind) {
            0 -> {
                val videoUrl = this.videoUrl
                VideoUrlSelector(viewModel, videoUrl, continuation, 0)
            }
            else -> {
                val videoUrl = this.videoUrl
                VideoUrlSelector(viewModel, videoUrl, continuation, 1)
            }
        }
    }

    /**
     * The scope argument is only cast and passed along, and both kinds then run the new instance's
     * body immediately.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val scope = first as b0_2?
        val continuation = second as Continuation<*>?
        return when (kind) {
            0 -> (create(scope, continuation) as VideoUrlSelector).invokeSuspend(f0_2.a)
            else -> (create(scope, continuation) as VideoUrlSelector).invokeSuspend(f0_2.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended: Any = lx.a_2.COROUTINE_SUSPENDED
                val currentLabel = this.label
                val unit = f0_2.a
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c0_2.A(result)
                } else {
                    c0_2.A(result)
                    val viewModel = this.viewModel
                    val screenState = viewModel.screenState
                    // This constructor order selects `VideoSelectionUpdater` kind 0. Any store
                    // write therefore happens inside the reducer, and only when the picker is a
                    // `DefaultVideoPickerState`.
                    val reducer = VideoSelectionUpdater(viewModel, this.videoUrl)
                    val callback = StateUpdateCallback(3, null, 25)
                    val mutex = screenState.mutex
                    // Already holding the state lock: update in place; otherwise take the lock first
                    if (MutexOwnership.heldIn(mutex, context) != null) {
                        // The picker may be the whole state or the content of a
                        // `NestedScreenState`. The flag in `found` records which case applies, so
                        // the reduced picker is wrapped back only when it came from a parent.
                        val current = screenState.currentState()
                        val found: gx.n_2?
                        if (current is VideoPickerState) {
                            found = gx.n_2(current, false)
                        } else if (current is NestedScreenState) {
                            val content = current.content()
                            val inner = (if (content !is VideoPickerState) null else content) as VideoPickerState?
                            found = if (inner != null) gx.n_2(inner, true) else null
                        } else {
                            found = null
                        }
                        val outcome: gx.n_2
                        if (found == null) {
                            outcome = gx.n_2(current, null)
                        } else {
                            val previous = found.a as ScreenState?
                            val booleanValue = found.b as Boolean
                            val reduced = reducer.invoke(previous) as ScreenState?
                            val replacement: ScreenState?
                            if (booleanValue && current is NestedScreenState && reduced is ContentState) {
                                replacement = current.withContent(reduced)
                            } else {
                                replacement = reduced
                            }
                            // A null result leaves the state unchanged and produces no update, so
                            // `setState` and the callback are both skipped.
                            if (replacement == null) {
                                outcome = gx.n_2(current, null)
                            } else {
                                outcome = gx.n_2(replacement, UpdateResult(previous, reduced))
                            }
                        }
                        val updated = outcome.a as ScreenState?
                        val update = outcome.b as UpdateResult?
                        if (update != null) {
                            // The state is stored before the callback, which receives the previous
                            // and reduced pickers. `label` 1 is set first so that a suspended
                            // callback resumes straight to the end.
                            screenState.setState(updated)
                            val before = update.previous
                            val after = update.current
                            this.label = 1
                            if (callback.invoke(before, after, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        // `LockedStateUpdate` receives the same reducer and callback as the
                        // in-place path, plus the mutex and screen state, and `label` 2 marks this
                        // call as pending.
                        val lockElement = SavedStateFlowMutexElement(mutex)
                        val lockedUpdate = LockedStateUpdate(mutex, null, screenState, reducer, callback, 22)
                        this.label = 2
                        if (py.f0_2.L(lockElement, lockedUpdate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }
            else -> {
                val suspended: Any = lx.a_2.COROUTINE_SUSPENDED
                val currentLabel = this.label
                val unit = f0_2.a
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c0_2.A(result)
                } else {
                    c0_2.A(result)
                    val viewModel = this.viewModel
                    val stateHolder = viewModel.stateHolder
                    val videoUrl = this.videoUrl
                    // Kind 1 writes the store unconditionally, before any screen state work, so
                    // the store changes even when no picker is present to update.
                    stateHolder.update(
                        viewModel.storeReducer.reduce(stateHolder.current(), SelectVideoUrl(videoUrl)).state as BlueprintsStoreState?
                    )
                    val screenState = viewModel.screenState
                    // This constructor order selects `VideoSelectionUpdater` kind 1, which turns
                    // the picker into a `CustomVideoPickerState` and throws for states it does not
                    // handle.
                    val reducer = VideoSelectionUpdater(videoUrl, viewModel)
                    val callback = StateUpdateCallback(3, null, 26)
                    val mutex = screenState.mutex
                    // Already holding the state lock: update in place; otherwise take the lock first
                    if (MutexOwnership.heldIn(mutex, context) != null) {
                        val current = screenState.currentState()
                        val found: gx.n_2?
                        if (current is VideoPickerState) {
                            found = gx.n_2(current, false)
                        } else if (current is NestedScreenState) {
                            val content = current.content()
                            val inner = (if (content !is VideoPickerState) null else content) as VideoPickerState?
                            found = if (inner != null) gx.n_2(inner, true) else null
                        } else {
                            found = null
                        }
                        val outcome: gx.n_2
                        if (found == null) {
                            outcome = gx.n_2(current, null)
                        } else {
                            val previous = found.a as ScreenState?
                            val booleanValue = found.b as Boolean
                            // Unlike kind 0, this path has no null check on the replacement, so
                            // the update is always recorded once a picker is found.
                            val reduced = reducer.invoke(previous) as ScreenState?
                            val replacement =
                                if (booleanValue && current is NestedScreenState && reduced is ContentState) {
                                    current.withContent(reduced)
                                } else {
                                    reduced
                                }
                            outcome = gx.n_2(replacement, UpdateResult(previous, reduced))
                        }
                        val updated = outcome.a as ScreenState?
                        val update = outcome.b as UpdateResult?
                        if (update != null) {
                            screenState.setState(updated)
                            val before = update.previous
                            val after = update.current
                            this.label = 1
                            if (callback.invoke(before, after, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        // As in kind 0, the locked path gets the same reducer and callback, and
                        // `label` 2 records that this call may be suspended.
                        val lockElement = SavedStateFlowMutexElement(mutex)
                        val lockedUpdate = LockedStateUpdate(mutex, null, screenState, reducer, callback, 23)
                        this.label = 2
                        if (py.f0_2.L(lockElement, lockedUpdate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }
        }
    }
}
