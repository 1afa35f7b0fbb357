/*
 * Runs the video step's coroutine work as one suspendable function class, and the `kind` fixed at
 * construction selects which of five bodies runs. Kinds 1 and 3 both map the view model's event
 * flow and pass it, with a fresh kind 0 or kind 2 job as handler, to `sy.n_2.k`. Kind 0 handles
 * `VideoStepOpened`: it either seeds an empty picker from the step's default URLs or sends
 * `VideoStepSkipped`. Kind 2 handles `PickVideoRequested`: it picks or replaces a video and
 * reports failures as a snackbar or a `VideoSelectionMissing` event. Kind 4 rewrites the picker
 * through `StepStateReducer`. Every body works on the view model's `screenState` and its mutex,
 * and uses `label` to remember a pending suspension.
 */
package app.blueprint.video

import ai.leonardo.leonardo.R
import blueprint.PickVideoRequested
import blueprint.StepStateReducer
import blueprint.VideoSelectionMissing
import blueprint.VideoStepOpened
import blueprint.VideoStepSkipped
import design.MessageStyle
import app.editor.model.MissingRequiredFieldError
import flowsteps.LockedStateUpdate
import app.di.MappedFlow
import flowsteps.StateUpdateCallback
import app.util2.c0_2
import app.lazy.f0_2
import java.util.Arrays
import kotlin.coroutines.Continuation
import locking.MutexOwnership
import mx.i_2
import pickers.VideoPickerLauncher
import py.b0_2
import results.PickResult
import screenstate.ContentState
import screenstate.NestedScreenState
import screenstate.ScreenState
import app.ui5.SnackbarState
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import store.NoVideoSelected
import store.PickFailed
import text.ResourceText
import transforms.SnackbarReducer
import kotlin.jvm.functions.Function2

/**
 * `kind` is the only switch between the bodies in `create`, `invoke` and `invokeSuspend`, and any
 * value other than 0 to 3 runs the last body.
 */
class VideoSelectionJob(
    @JvmField val viewModel: VideoBlueprintViewModel,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : i_2(2, continuation), f_2 {

    /**
     * Records which suspending call this instance is waiting on, and 0 means the body has not
     * started. Each body sets it just before a call that may return `COROUTINE_SUSPENDED`. On
     * resume, a known nonzero value skips straight to the end of the body, and any other nonzero
     * value throws `IllegalStateException`.
     */
    @JvmField
    var label: Int = 0

    /**
     * Returns a new instance of the same kind and never reuses this one, so its `label` starts at
     * 0. `value` is ignored, so the opened event or pick request that triggered the run is not
     * kept.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (kind) {
            0 -> VideoSelectionJob(viewModel, continuation, 0)
            1 -> VideoSelectionJob(viewModel, continuation, 1)
            2 -> VideoSelectionJob(viewModel, continuation, 2)
            3 -> VideoSelectionJob(viewModel, continuation, 3)
            else -> VideoSelectionJob(viewModel, continuation, 4)
        }
    }

    /**
     * The cast of `first` only checks that the input has the type this kind expects; kind 0
     * expects `VideoStepOpened` and kind 2 expects `PickVideoRequested`. The new instance's body
     * then runs at once, and its return value is either `f0_2.a` or `COROUTINE_SUSPENDED`.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> (create(first as VideoStepOpened?, second as Continuation<*>?) as VideoSelectionJob).invokeSuspend(f0_2.a)
            1 -> (create(first as b0_2?, second as Continuation<*>?) as VideoSelectionJob).invokeSuspend(f0_2.a)
            2 -> (create(first as PickVideoRequested?, second as Continuation<*>?) as VideoSelectionJob).invokeSuspend(f0_2.a)
            3 -> (create(first as b0_2?, second as Continuation<*>?) as VideoSelectionJob).invokeSuspend(f0_2.a)
            else -> (create(first as b0_2?, second as Continuation<*>?) as VideoSelectionJob).invokeSuspend(f0_2.a)
        }
    }

    /**
     * Each branch reads `label` first, so this one method serves both the first run and the resume
     * after a suspension.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = this.viewModel
                val screenState = viewModel.screenState
                val suspended: Any = lx.a_2.COROUTINE_SUSPENDED
                val currentLabel = this.label
                // A resume can only follow the `events.send` below, and nothing is left to do
                // after that send.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c0_2.A(result)
                } else {
                    c0_2.A(result)
                    // The picker may be the whole screen state or the `picker` of a
                    // `VideoPickerStepState`, and the second lookup covers the nested case.
                    val currentState = screenState.currentState()
                    var picker: VideoPickerState? = if (currentState is VideoPickerState) currentState else null
                    if (picker == null) {
                        val stepCandidate = screenState.currentState()
                        val stepState: VideoPickerStepState? =
                            if (stepCandidate is VideoPickerStepState) stepCandidate else null
                        picker = stepState?.picker
                    }
                    // Seeding happens only when the picker is an `EmptyVideoPickerState` and the
                    // step has at least one default URL. A filled picker, a missing step or an
                    // empty default list all take the `VideoStepSkipped` branch instead.
                    val videoStep = if (picker is EmptyVideoPickerState) viewModel.videoStep else null
                    if (picker is EmptyVideoPickerState && videoStep != null && !videoStep.defaultVideoUrls.isEmpty()) {
                        val configuredStep = viewModel.videoStep
                        if (configuredStep != null) {
                            val flow = screenState.flow
                            var expected: Any?
                            var next: ScreenState?
                            var update: UpdateResult?
                            // Swap the empty picker for one filled from the step's defaults, retrying until the state flow accepts it
                            do {
                                // The state is re-read on every pass, so a retry works from the
                                // latest value. `expected` keeps that exact snapshot for the
                                // `flow.i` check at the loop's end.
                                val value = flow.value
                                expected = value
                                next = value as ScreenState?
                                val found: gx.n_2?
                                if (next is VideoPickerState) {
                                    found = gx.n_2(next, false)
                                } else if (next is NestedScreenState) {
                                    var content: ContentState? = next.content()
                                    if (content !is VideoPickerState) {
                                        content = null
                                    }
                                    val inner = content as VideoPickerState?
                                    found = if (inner != null) gx.n_2(inner, true) else null
                                } else {
                                    found = null
                                }
                                val outcome: gx.n_2
                                if (found == null) {
                                    // With no picker in the state, `next` stays the snapshot and
                                    // `update` stays null.
                                    outcome = gx.n_2(next, null)
                                } else {
                                    val previous = found.a as ScreenState?
                                    val booleanValue = found.b as Boolean
                                    var picked = previous as VideoPickerState?
                                    if (picked is EmptyVideoPickerState) {
                                        // Only an empty picker is rebuilt, taking its label,
                                        // placeholder and URLs from `configuredStep` and its flag
                                        // from the view model. If another writer has already
                                        // filled the picker between reads, `picked` keeps that
                                        // picker unchanged.
                                        picked = DefaultVideoPickerState(
                                            configuredStep.label,
                                            configuredStep.placeholder,
                                            configuredStep.defaultVideoUrls,
                                            viewModel.isFenveLiaEnabled,
                                            24
                                        )
                                    }
                                    // A top-level picker replaces the whole state. A nested picker
                                    // goes back into its parent through `withContent`, so the
                                    // surrounding screen is kept.
                                    val replacement: Any? =
                                        if (!booleanValue || next !is NestedScreenState || picked == null) {
                                            picked
                                        } else {
                                            (next as NestedScreenState).withContent(picked)
                                        }
                                    if (replacement == null) {
                                        outcome = gx.n_2(next, null)
                                    } else {
                                        outcome = gx.n_2(replacement, UpdateResult(previous, picked))
                                    }
                                }
                                val updated = outcome.a as ScreenState?
                                update = outcome.b as UpdateResult?
                                if (update != null) {
                                    // `next` takes the rebuilt state only when an update was
                                    // produced, and otherwise it stays the snapshot that was read.
                                    next = updated
                                }
                            } while (!flow.i(expected, next))
                            if (update != null) {
                                val before = update.previous
                                val after = update.current
                                val previousState = before as ScreenState?
                                val currentStateAfter = after as ScreenState?
                            }
                        }
                    } else {
                        // `label` is set before `send`. If the send suspends, the later resume is
                        // recognized as label 1 and the body simply returns `f0_2.a`.
                        val events = viewModel.events
                        this.label = 1
                        if (events.send(VideoStepSkipped.INSTANCE, this) === suspended) {
                            return suspended
                        }
                    }
                }
                f0_2.a
            }
            1 -> {
                val suspended: Any = lx.a_2.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c0_2.A(result)
                } else {
                    c0_2.A(result)
                    // A kind 0 job with no continuation is passed as the handler. Because kind 0's
                    // `invoke` casts its input to `VideoStepOpened`, the `MappedFlow` built here
                    // must emit those events.
                    val viewModel = this.viewModel
                    val eventFlow = viewModel.events.flow
                    val openedEvents = MappedFlow(eventFlow, 15)
                    val collector = VideoSelectionJob(viewModel, null, 0)
                    this.label = 1
                    if (sy.n_2.k(openedEvents, collector, this) === suspended) {
                        return suspended
                    }
                }
                f0_2.a
            }
            2 -> {
                val viewModel = this.viewModel
                val storeReducer = viewModel.storeReducer
                val stateHolder = viewModel.stateHolder
                val suspended: Any = lx.a_2.COROUTINE_SUSPENDED
                val currentLabel = this.label
                val unit = f0_2.a
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c0_2.A(result)
                } else {
                    c0_2.A(result)
                    // `hasVideo` on the current store state decides between replacing an existing
                    // video and picking a first one. Both calls receive the store reducer and that
                    // same store state.
                    val pickResult: PickResult = if (stateHolder.current().hasVideo()) {
                        VideoPickerLauncher.replaceVideo(storeReducer, stateHolder.current())
                    } else {
                        VideoPickerLauncher.pickVideo(storeReducer, stateHolder.current())
                    }
                    // Only a `PickFailed` whose cause is `MissingRequiredFieldError` produces a
                    // message. Any other cause leaves the snackbar null, and that null is still
                    // passed through `SnackbarReducer` below.
                    if (pickResult is PickFailed) {
                        val message: ResourceText?
                        if (pickResult.cause is MissingRequiredFieldError) {
                            // The message resource takes no format arguments, so its argument list
                            // is built from an empty array.
                            val formatArgs = arrayOfNulls<Any>(0)
                            message = ResourceText(
                                R.string.blueprint_video_error_empty,
                                listOf(*Arrays.copyOf(formatArgs, 0))
                            )
                        } else {
                            message = null
                        }
                        val snackbar = if (message != null) {
                            SnackbarState(MessageStyle(null), message, null, null, null, 60)
                        } else {
                            null
                        }
                        val screenState = viewModel.screenState
                        val reducer = SnackbarReducer(snackbar, 3)
                        val callback = StateUpdateCallback(3, null, 23)
                        val mutex = screenState.mutex
                        // Already holding the state lock: update in place; otherwise take the lock first
                        if (MutexOwnership.heldIn(mutex, context) != null) {
                            // In place, the reducer runs on the found picker. The result is
                            // wrapped back into the parent only when the picker came from a
                            // `NestedScreenState` and the reduced value is a `ContentState`.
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
                                // The new state is stored before the callback runs. The callback
                                // receives the previous picker and the reduced picker, not the
                                // wrapped screen state, and `label` 1 marks that call as the
                                // pending suspension.
                                screenState.setState(updated)
                                val before = update.previous
                                val after = update.current
                                this.label = 1
                                if (callback.invoke(before, after, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            // `LockedStateUpdate` receives the same mutex, screen state, reducer
                            // and callback as the in-place path, and `label` 2 marks this call as
                            // pending.
                            val lockElement = SavedStateFlowMutexElement(mutex)
                            val lockedUpdate = LockedStateUpdate(mutex, null, screenState, reducer, callback, 20)
                            this.label = 2
                            if (py.f0_2.L(lockElement, lockedUpdate, this) === suspended) {
                                return suspended
                            }
                        }
                    } else if (pickResult == NoVideoSelected.INSTANCE) {
                        // A `NoVideoSelected` result sends `VideoSelectionMissing` with `label` 3.
                        // Any other pick result ends the body without touching the screen state or
                        // sending events.
                        val events = viewModel.events
                        this.label = 3
                        if (events.send(VideoSelectionMissing.INSTANCE, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }
            3 -> {
                val suspended: Any = lx.a_2.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c0_2.A(result)
                } else {
                    c0_2.A(result)
                    // This mirrors kind 1, except the handler is a kind 2 job, so the mapped flow
                    // must emit `PickVideoRequested` values.
                    val viewModel = this.viewModel
                    val eventFlow = viewModel.events.flow
                    val pickRequests = MappedFlow(eventFlow, 16)
                    val collector = VideoSelectionJob(viewModel, null, 2)
                    this.label = 1
                    if (sy.n_2.k(pickRequests, collector, this) === suspended) {
                        return suspended
                    }
                }
                f0_2.a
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
                    // With no video step on the view model the body returns at once and changes
                    // nothing.
                    val videoStep = viewModel.videoStep
                    if (videoStep != null) {
                        val screenState = viewModel.screenState
                        val reducer = StepStateReducer(9, viewModel, videoStep)
                        val callback = StateUpdateCallback(3, null, 24)
                        val mutex = screenState.mutex
                        // Already holding the state lock: update in place; otherwise take the lock first
                        if (MutexOwnership.heldIn(mutex, context) != null) {
                            // The lookup, the optional re-wrap into a `NestedScreenState`, and the
                            // store-then-callback order all match kind 2. Only the reducer,
                            // `StepStateReducer` over this step, differs.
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
                                // A null replacement leaves `current` as it is and records no
                                // update, so neither `setState` nor the callback runs.
                                if (replacement == null) {
                                    outcome = gx.n_2(current, null)
                                } else {
                                    outcome = gx.n_2(replacement, UpdateResult(previous, reduced))
                                }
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
                            // Without the lock held, the reducer and callback go to
                            // `LockedStateUpdate` together with the mutex and screen state, and
                            // `label` 2 marks that call as pending.
                            val lockElement = SavedStateFlowMutexElement(mutex)
                            val lockedUpdate = LockedStateUpdate(mutex, null, screenState, reducer, callback, 21)
                            this.label = 2
                            if (py.f0_2.L(lockElement, lockedUpdate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                unit
            }
        }
    }
}
