/*
 * Keeps the generation screen's UI state in the state holder's flow and changes it in response to
 * user actions: upsell dialogs, error snackbars, control-net selection, image attachment and
 * settings. Each action reads the current screen state and finds a GenerateUiState, either
 * directly or inside a WrappedState. It then builds an updated copy and writes it back with
 * compareAndSet, retrying until no concurrent write got in between. refreshState and attachImage
 * instead rebuild the UI state from the draft holder, so the draft must be updated before the
 * rebuild for the screen to show the change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v4

import app.ui.components.SnackbarKey
import ai.leonardo.leonardo.R
import telemetry.Analytics
import garvinia.GenerationEntryPoint
import garvinia.UpsellDialogState
import coroutines.launchSafely
import drafts.normalizeDraft
import app.navigation.ContentState
import app.navigation.NavigationViewModel
import app.navigation.ScreenState
import app.navigation.WrappedState
import app.state.ViewStateHolder
import app.generation2.toInitMediaRequest
import generation.GenerationViewModelDelegate
import app.sync.PendingGroupIdsHolder
import app.event.toPromptDetails
import logging.log
import app.model2.Guidance
import app.core2.ResourceText
import app.model3.SelectedGuidanceMedia
import timber.log.Timber
import app.onboarding2.OnboardingState
import app.generation6.GenerateTypeStore
import app.generation6.OnboardingRepositoryHolder
import app.generation6.VideoUploadUseCase
import app.editor.action.AddImageGuidance
import app.editor.action.UpsellRequired
import app.coroutines2.StateTransition
import app.coroutines2.ViewModelStateHolder
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.api.DialogState
import app.api.SnackbarState

/**
 * Combines a draft holder whose state is the source for buildContent with a state holder that owns
 * both the screen's state flow and its navigation args. Only generationDelegate, draft and state
 * are used by the methods below; the other constructor values are stored as public properties.
 */
public class GenerationViewModel(
    val generationDelegate: GenerationViewModelDelegate,
    val clipboardUseCase: GenerateTypeStore,
    val analytics: Analytics,
    val imageLoader: PendingGroupIdsHolder,
    val effects: OnboardingRepositoryHolder,
    val analytics2: VideoUploadUseCase,
    val draft: ViewStateHolder,
    val state: ViewModelStateHolder,
) : NavigationViewModel(), ModelLoader, PromptStore {

    /**
     * Returns the same holder that every update method writes into, so whatever observes the root
     * graph sees the states these methods publish.
     */
    override fun getRootGraph(): ViewModelStateHolder = state

    fun startObserving() {
        launchSafely(this, {
        }, {
        })
    }

    /**
     * Rebuilds the screen from the draft and always publishes a result with isStale and
     * needsRefresh cleared, whichever branch produced it.
     */
    fun refreshState() {
        val draft = this.draft
        // A null result from normalizeDraft is treated as "no usable draft", which sends the
        // screen back to the initial UI state from the navigation args.
        val normalized = normalizeDraft(draft.state, false)
        val stateHolder = state
        val uiState: GenerateUiState
        if (normalized == null) {
            // The cast throws ClassCastException if the holder's args are not GenerateArgs, so
            // this fallback needs the screen to have been opened with GenerateArgs.
            uiState = (stateHolder.args() as GenerateArgs).initialUiState()
        } else {
            // Stores the normalized draft back before building, so later calls such as attachImage
            // start from the normalized form rather than the raw one.
            draft.state = normalized
            uiState = buildContent(normalized)
        }
        // Publishes through the holder rather than through the compare-and-set loop the other
        // methods use.
        stateHolder.publish(
            uiState.copy(
                state = uiState.state.copy(isStale = false),
                needsRefresh = false
            )
        )
    }

    /**
     * Only forwards the limit to the delegate; no screen state is changed here.
     */
    fun setLimit(limit: Int) {
        generationDelegate.setLimit(limit)
    }

    /**
     * Opens the guidance upsell dialog by setting the upsell field of the current GenerateUiState,
     * keeping every other field as it is.
     */
    fun showGuidanceUpsell() {
        val stateFlow = state.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var transition: StateTransition?
        // Retries until the state flow accepts the updated state.
        do {
            // The cast throws if the flow holds something other than a ScreenState.
            previous = stateFlow.value as ScreenState
            next = previous
            // The Boolean records whether the GenerateUiState was found inside a WrappedState
            // (true) or was the flow value itself (false).
            val target: Pair<ScreenState, Boolean>? = if (next is GenerateUiState) {
                Pair(next, false)
            } else if (next is WrappedState) {
                val inner = next.content() as? GenerateUiState
                if (inner != null) {
                    Pair(inner, true)
                } else {
                    null
                }
            } else {
                null
            }
            val result: Pair<Any?, StateTransition?>
            // If neither form holds a GenerateUiState, next stays equal to previous, so
            // compareAndSet writes back the same value and the call has no visible effect.
            if (target == null) {
                result = Pair(next, null)
            } else {
                val targetState = target.first
                val wrapped = target.second
                val uiState = targetState as GenerateUiState
                val updated = uiState.copy(
                    state = uiState.state.copy(
                        upsell = UpsellDialogState(
                            DialogState(
                                R.string.video_gen_add_guidance_upsell_title,
                                R.string.video_gen_add_guidance_upsell_body
                            ),
                            GenerationEntryPoint.CaldaZaGuidance
                        )
                    )
                )
                val updatedValue: Any = updated
                val newState: Any? =
                    if (!wrapped || next !is WrappedState || updatedValue !is ContentState) {
                        updated
                    } else {
                        next.withContent(updatedValue)
                    }
                // The transition keeps the state before and after the change; a non-null
                // transition is what marks that an update was made.
                result = Pair(newState, StateTransition(targetState, updated))
            }
            val resultState = result.first as ScreenState
            transition = result.second
            // next is only replaced when an update was built; otherwise the unchanged value goes
            // into compareAndSet.
            if (transition != null) {
                next = resultState
            }
        } while (!stateFlow.compareAndSet(previous, next))
        if (transition != null) {
            val from = transition.from
            val to = transition.to
        }
    }

    /**
     * Shows a snackbar with the given string resource by replacing the snackbar field of the
     * current GenerateUiState. Any snackbar already in the state is overwritten.
     */
    fun showErrorMessage(messageId: Int) {
        val stateFlow = state.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var transition: StateTransition?
        // Retries until the state flow accepts the updated state.
        do {
            previous = stateFlow.value as ScreenState
            next = previous
            val target: Pair<ScreenState, Boolean>? = if (next is GenerateUiState) {
                Pair(next, false)
            } else if (next is WrappedState) {
                val inner = next.content() as? GenerateUiState
                if (inner != null) {
                    Pair(inner, true)
                } else {
                    null
                }
            } else {
                null
            }
            val result: Pair<Any?, StateTransition?>
            if (target == null) {
                result = Pair(next, null)
            } else {
                val targetState = target.first
                val wrapped = target.second
                val uiState = targetState as GenerateUiState
                val genState = uiState.state
                // The message carries an empty format-argument list, so messageId must point to a
                // string that needs no arguments.
                val message = ResourceText(messageId, listOf(*arrayOf<Any>()))
                // Each call builds a new key value and places it in the new SnackbarState together
                // with the message.
                val key = SnackbarKey(null)
                val updated = uiState.copy(
                    state = genState.copy(
                        snackbar = SnackbarState(key, message)
                    )
                )
                val updatedValue: Any = updated
                val newState: Any? =
                    if (!wrapped || next !is WrappedState || updatedValue !is ContentState) {
                        updated
                    } else {
                        next.withContent(updatedValue)
                    }
                result = Pair(newState, StateTransition(targetState, updated))
            }
            val resultState = result.first as ScreenState
            transition = result.second
            if (transition != null) {
                next = resultState
            }
        } while (!stateFlow.compareAndSet(previous, next))
        if (transition != null) {
            val from = transition.from
            val to = transition.to
        }
    }

    /**
     * Sets the control-net value on the current GenerateUiState; passing null clears it.
     */
    fun updateAlriRen(alriRen: OnboardingState?) {
        val stateFlow = state.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var transition: StateTransition?
        // Retries until the state flow accepts the updated state.
        do {
            previous = stateFlow.value as ScreenState
            next = previous
            val target: Pair<ScreenState, Boolean>? = if (next is GenerateUiState) {
                Pair(next, false)
            } else if (next is WrappedState) {
                val inner = next.content() as? GenerateUiState
                if (inner != null) {
                    Pair(inner, true)
                } else {
                    null
                }
            } else {
                null
            }
            val result: Pair<Any?, StateTransition?>
            if (target == null) {
                result = Pair(next, null)
            } else {
                val targetState = target.first
                val wrapped = target.second
                var uiState = targetState as GenerateUiState
                // When the value already matches, the same uiState instance is kept, but a
                // transition is still recorded and compareAndSet still runs.
                if (uiState.state.alriRen != alriRen) {
                    uiState = uiState.copy(state = uiState.state.copy(alriRen = alriRen))
                }
                val updatedValue: Any = uiState
                val newState: Any? =
                    if (!wrapped || next !is WrappedState || updatedValue !is ContentState) {
                        uiState
                    } else {
                        next.withContent(updatedValue)
                    }
                result = Pair(newState, StateTransition(targetState, uiState))
            }
            val resultState = result.first as ScreenState
            transition = result.second
            if (transition != null) {
                next = resultState
            }
        } while (!stateFlow.compareAndSet(previous, next))
        if (transition != null) {
            val from = transition.from
            val to = transition.to
        }
    }

    /**
     * Opens the locked-model upsell dialog, which, unlike the guidance upsell, has an upgrade
     * primary button and uses the GenerationPreset entry point.
     */
    fun showLockedModelUpsell() {
        val stateFlow = state.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var transition: StateTransition?
        // Retries until the state flow accepts the updated state.
        do {
            previous = stateFlow.value as ScreenState
            next = previous
            val target: Pair<ScreenState, Boolean>? = if (next is GenerateUiState) {
                Pair(next, false)
            } else if (next is WrappedState) {
                val inner = next.content() as? GenerateUiState
                if (inner != null) {
                    Pair(inner, true)
                } else {
                    null
                }
            } else {
                null
            }
            val result: Pair<Any?, StateTransition?>
            if (target == null) {
                result = Pair(next, null)
            } else {
                val targetState = target.first
                val wrapped = target.second
                val uiState = targetState as GenerateUiState
                // The model picker is hidden in the same copy that adds the dialog, so one state
                // emission both closes the picker and shows the upsell.
                val updated = uiState.copy(
                    state = uiState.state.copy(
                        upsell = UpsellDialogState(
                            DialogState(
                                R.string.video_gen_locked_model_upsell_title,
                                R.string.video_gen_locked_model_upsell_body,
                                primaryButtonText = R.string.general_upgrade
                            ),
                            GenerationEntryPoint.GenerationPreset
                        ),
                        isModelPickerVisible = false
                    )
                )
                val updatedValue: Any = updated
                val newState: Any? =
                    if (!wrapped || next !is WrappedState || updatedValue !is ContentState) {
                        updated
                    } else {
                        next.withContent(updatedValue)
                    }
                result = Pair(newState, StateTransition(targetState, updated))
            }
            val resultState = result.first as ScreenState
            transition = result.second
            if (transition != null) {
                next = resultState
            }
        } while (!stateFlow.compareAndSet(previous, next))
        if (transition != null) {
            val from = transition.from
            val to = transition.to
        }
    }

    /**
     * Turns the picked media into an init-media request, applies it to the draft, and then
     * rebuilds the screen. Depending on the result, it may show the guidance upsell or an error
     * snackbar instead.
     */
    fun attachImage(selected: SelectedGuidanceMedia, guidance: Guidance) {
        // The chain goes from guidance to prompt details, then to a control-net input built from
        // the selected media, then to the request. A null result means no request could be made
        // from this media and guidance pair.
        val universal = toInitMediaRequest(selected.toAlriRenInput(guidance.toPromptDetails()))
        if (universal == null) {
            // This failure logs guidance.id, while the later dispatch failure logs the request's
            // own control-net id.
            Timber.log(
                "Failed to attach image from CaldaZa ImageSourceMenu: toUniversal returned null for alriRen='${guidance.id}'"
            )
            // Bails out before the draft is touched, so a failed conversion leaves both draft and
            // screen state unchanged apart from the snackbar.
            showErrorMessage(R.string.generate_attach_image_error)
            return
        }
        val action = AddImageGuidance(universal)
        val draft = this.draft
        // A null result is treated as success; any other value is an error that decides which
        // fallback below runs.
        val dispatchError = attachItem(draft, action)
        if (dispatchError == null) {
            // Runs only after attachItem has put the image into the draft, because the rebuild
            // below reads draft.state.
            val stateFlow = state.stateFlow
            var previous: ScreenState
            var next: ScreenState
            var transition: StateTransition?
            // Retries until the state flow accepts the rebuilt state.
            do {
                previous = stateFlow.value as ScreenState
                next = previous
                val target: Pair<ScreenState, Boolean>? = if (next is GenerateUiState) {
                    Pair(next, false)
                } else if (next is WrappedState) {
                    val inner = next.content() as? GenerateUiState
                    if (inner != null) {
                        Pair(inner, true)
                    } else {
                        null
                    }
                } else {
                    null
                }
                val result: Pair<Any?, StateTransition?>
                if (target == null) {
                    result = Pair(next, null)
                } else {
                    val targetState = target.first
                    val wrapped = target.second
                    // The whole GenerateUiState is replaced with content built from the current
                    // draft; the old targetState only serves as the transition's starting point.
                    val updated = buildContent(draft.state)
                    val updatedValue: Any = updated
                    val newState: Any? =
                        if (!wrapped || next !is WrappedState || updatedValue !is ContentState) {
                            updated
                        } else {
                            next.withContent(updatedValue)
                        }
                    result = Pair(newState, StateTransition(targetState, updated))
                }
                val resultState = result.first as ScreenState
                transition = result.second
                if (transition != null) {
                    next = resultState
                }
            } while (!stateFlow.compareAndSet(previous, next))
            if (transition != null) {
                val from = transition.from
                val to = transition.to
            }
            // Returns so that the error handling below runs only when the dispatch failed.
            return
        }
        // An UpsellRequired error opens the same guidance upsell dialog that showGuidanceUpsell
        // sets, and no snackbar is shown.
        if (dispatchError is UpsellRequired) {
            showGuidanceUpsell()
            return
        }
        // Any other dispatch error is logged with the request's control-net id and reported with
        // the same generic attach-image snackbar as the conversion failure.
        val alriRenId = universal.alriRen.id
        Timber.log(
            "Failed to attach image from CaldaZa ImageSourceMenu: dispatchError=$dispatchError, alriRen='$alriRenId'"
        )
        showErrorMessage(R.string.generate_attach_image_error)
    }

    /**
     * Goes through the same read, copy and compare-and-set cycle as the other updates, placing a
     * copy of the current settings object into a new GenerateUiState.
     */
    fun resetGenerationSettings() {
        val stateFlow = state.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var transition: StateTransition?
        // Retries until the state flow accepts the updated state.
        do {
            previous = stateFlow.value as ScreenState
            next = previous
            val target: Pair<ScreenState, Boolean>? = if (next is GenerateUiState) {
                Pair(next, false)
            } else if (next is WrappedState) {
                val inner = next.content() as? GenerateUiState
                if (inner != null) {
                    Pair(inner, true)
                } else {
                    null
                }
            } else {
                null
            }
            val result: Pair<Any?, StateTransition?>
            if (target == null) {
                result = Pair(next, null)
            } else {
                val targetState = target.first
                val wrapped = target.second
                val uiState = targetState as GenerateUiState
                val genState = uiState.state
                // Both the generation state and the UI state are copied, so the flow receives a
                // new instance, and the transition records the old and new values.
                val updated = uiState.copy(
                    state = genState.copy(
                        settings = genState.settings.copy()
                    )
                )
                val updatedValue: Any = updated
                val newState: Any? =
                    if (!wrapped || next !is WrappedState || updatedValue !is ContentState) {
                        updated
                    } else {
                        next.withContent(updatedValue)
                    }
                result = Pair(newState, StateTransition(targetState, updated))
            }
            val resultState = result.first as ScreenState
            transition = result.second
            if (transition != null) {
                next = resultState
            }
        } while (!stateFlow.compareAndSet(previous, next))
        if (transition != null) {
            val from = transition.from
            val to = transition.to
        }
    }
}
