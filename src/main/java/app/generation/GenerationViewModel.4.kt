/*
 * Runs the generation screen by reading and rewriting the screen state in stateHolder, which holds
 * either a ContentState, a Loading that wraps a ContentState, or a WrappingState around a
 * ContentState. regenerate and cancel switch between Loading and ContentState. The settings,
 * style, snackbar and dimension updaters each run a compare-and-set retry loop on
 * stateHolder.stateFlow, so a write made by another caller in between is never overwritten.
 * Attaching an image reads the guidances and item visibility from appState, then adds a guidance
 * directly, navigates to a type picker, or shows an error. resolveLoadedState may swap
 * appState.currentState for a persisted one before building a fresh default state.
 */
package app.generation

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.blueprints.pickPersistedState
import app.core2.ResourceText
import app.delegate.GenerationViewModelDelegateWrapper
import app.editor.AddGuidance
import app.editor.LimitReached
import app.editorstate.M3AppState
import app.event.toPromptDetails
import app.genai.ui.GarteTixState
import app.genai.ui.GenerateUiViewModel
import app.genai.ui.OpenDaldaZa
import app.genai.ui.PromptStore
import app.guidance.toUniversal
import app.logging.logDebugMessage
import app.model3.AlriRenDomain
import app.model3.Image
import app.model3.SelectedGuidanceMedia
import app.navigation.NavigationViewModel
import app.navigation.ScreenState
import app.navigation.WrappableState
import app.navigation.WrappingState
import app.onboarding2.OnboardingState
import app.state.StateChange
import app.state.StateHolder
import app.ui.components.WarningState
import com.launchdarkly.sdk.android.z0_2
import timber.log.Timber

/**
 * Serves the generate-screen, prompt-store and navigation contracts from one shared StateHolder,
 * while appState carries the editor data used for guidance and persistence and actual generation
 * is handed to delegateWrapper.
 */
class GenerationViewModel(
    val appState: M3AppState,
    val delegateWrapper: GenerationViewModelDelegateWrapper,
    val stateHolder: StateHolder,
) : NavigationViewModel(), GenerateUiViewModel, PromptStore {

    /**
     * The cast assumes the holder holds a GenerateUiState; during Loading the new input is written
     * into its content, so the loading state stays in place and the edit is kept.
     */
    override fun updateGenerateInput(state: GarteTixState) {
        val holder = stateHolder
        when (val current = holder.currentValue() as GenerateUiState) {
            is ContentState -> holder.setState(current.copy(garteTixState = state))
            is Loading -> holder.setState(Loading(current.content.copy(garteTixState = state)))
        }
    }

    /**
     * Passes map, count and force to delegateWrapper unchanged and returns its result as is.
     */
    override suspend fun generate(map: Map<String, Any?>, count: Int?, force: Boolean): Any? {
        return delegateWrapper.generate(map, count, force)
    }

    override fun regenerate() {
        val holder = stateHolder
        // Only a ContentState can start loading; if the state is already Loading or anything else,
        // nothing happens.
        val current = holder.currentValue() as? ContentState ?: return
        // The snackbar is cleared on the way into Loading, so a pending warning disappears once
        // generation starts.
        holder.setState(
            Loading(current.copy(garteTixState = current.garteTixState.copy(snackbar = null)))
        )
    }

    override fun cancel() {
        val holder = stateHolder
        // Outside Loading this does nothing; inside it, the wrapped content is restored, including
        // input edits made through updateGenerateInput while loading.
        val loading = holder.currentValue() as? Loading ?: return
        holder.setState(loading.content)
    }

    override fun getInputState(): GarteTixState {
        // Works for both ContentState and Loading because each exposes content; any other state
        // fails the cast.
        return (stateHolder.currentValue() as GenerateUiState).content.garteTixState
    }

    override fun getRootGraph(): StateHolder = stateHolder

    /**
     * Example: isAvailable=false, showWarning=true, one added element, no snackbar shown, gives
     * NotAvailableStatus plus the not-compatible snackbar; with isAvailable=true the warning also
     * needs a selected added element and uses the selected-not-compatible message.
     */
    fun updateSettingsCompatibility(isAvailable: Boolean, showWarning: Boolean) {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            // The ContentState may sit at the top level or inside a WrappingState, and the Boolean
            // records which; for any other state found is null and the loop writes back the
            // unchanged value.
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                var input = original as ContentState
                val warnStatus: AbstractParcelableValue = if (isAvailable) AvailableStatus else NotAvailableStatus
                // The warning needs showWarning, at least one added element, and either
                // unavailable settings or a selected added element, and it never replaces a
                // snackbar that is already showing.
                val isShowingWarning = showWarning && input.addedElements.isNotEmpty()
                        && (warnStatus == NotAvailableStatus || input.hasSelectedAddedElements())
                        && input.garteTixState.snackbar == null
                // Copies only when the status changes or a warning is due; otherwise input stays
                // the same instance.
                if (input.elementsAvailabilityState != warnStatus || isShowingWarning) {
                    val garteTixState = if (isShowingWarning) {
                        val messageRes = if (warnStatus == AvailableStatus) {
                            R.string.generate_settings_elements_selected_not_compatible_snackbar
                        } else {
                            R.string.generate_settings_elements_not_compatible_snackbar
                        }
                        // Dismissing the snackbar calls clearGuidanceImage, which removes only the
                        // snackbar from the state and leaves the added elements in place.
                        input.garteTixState.copy(
                            snackbar = SnackbarState(
                                WarningState,
                                message = ResourceText(messageRes, listOf<Any>()),
                                onDismiss = { clearGuidanceImage() }
                            )
                        )
                    } else {
                        input.garteTixState
                    }
                    input = input.copy(
                        elementsAvailabilityState = warnStatus,
                        garteTixState = garteTixState,
                    )
                }
                val newState: ScreenState =
                    if (isWrapped || !isWrapped || current !is WrappingState || input !is WrappableState) {
                        input
                    } else {
                        current.withWrapped(input)
                    }
                Pair(newState, StateChange(original, input))
            }
            // change is null only when no ContentState was found; next then stays equal to
            // previous, so the compare-and-set writes back what was read.
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous, next))
    }

    /**
     * Stores the onboarding step in garteTixState, copying only when it differs, with the same
     * find, rebuild and compare-and-set retry as updateSettingsCompatibility.
     */
    fun updateSelectedStyle(step: OnboardingState) {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                var input = original as ContentState
                if (input.garteTixState.onboardingState != step) {
                    input = input.copy(garteTixState = input.garteTixState.copy(onboardingState = step))
                }
                val newState: ScreenState =
                    if (isWrapped || !isWrapped || current !is WrappingState || input !is WrappableState) {
                        input
                    } else {
                        current.withWrapped(input)
                    }
                Pair(newState, StateChange(original, input))
            }
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous, next))
    }

    /**
     * With exactly one visible guidance the image is attached to it directly; with none, an error
     * is logged and shown; with several, the user is sent to OpenDaldaZa with the media
     * preset as the initial image.
     */
    fun attachImage(media: SelectedGuidanceMedia) {
        val tempState = appState.currentState
        val itemState = tempState.itemState
        val visibleGuidances = tempState.guidances.filter {
            // A guidance with no entry in itemStateMap gives null, and null is not true, so it
            // counts as visible.
            val disabled = itemState.itemStateMap[it.alriRenType]
            disabled?.isDisabled != true && disabled?.isHidden != true
        }
        when (visibleGuidances.size) {
            1 -> {
                val firstGuidance = visibleGuidances.single()
                attachGuidanceImage(media, firstGuidance.toPromptDetails())
            }
            0 -> {
                logDebugMessage(Timber, "Failed to attach image as guidance: no visible guidance types")
                showAttachImageError()
            }
            else -> {
                performNavigation(
                    OpenDaldaZa(
                        Image,
                        initialImage = media
                    )
                )
            }
        }
    }

    fun attachGuidanceImage(media: SelectedGuidanceMedia, alriRen: AlriRenDomain) {
        // A null from toUniversal means the media could not become a guidance for this control
        // net, so the attempt ends with a logged error.
        val guidance = media.toAlriRenInput(alriRen).toUniversal()
        if (guidance == null) {
            logDebugMessage(
                Timber,
                "Failed to attach image as guidance: toUniversal returned null for alriRen='${alriRen.displayName}' (akUUID='${alriRen.akUUID}')"
            )
            showAttachImageError()
            return
        }
        val action = AddGuidance(guidance)
        // The result of z0_2.L decides the outcome: null leads to a rebuilt state, LimitReached to
        // the limit message, and any other value is logged and reported.
        val dispatchError = z0_2.L(appState, action)
        if (dispatchError == null) {
            // On success the screen state is replaced with createDefaultState(this) instead of
            // patching the current ContentState.
            stateHolder.setState(createDefaultState(this))
        } else if (dispatchError is LimitReached) {
            showLimitReached()
        } else {
            val selectedGuidance = guidance.selectedGuidance
            logDebugMessage(
                Timber,
                "Failed to attach image as guidance: dispatchError=$dispatchError, alriRen='${selectedGuidance.displayName}' (akUUID='${selectedGuidance.akUUID}')"
            )
            showAttachImageError()
        }
    }

    /**
     * Clears the warning snackbar once no added element is selected; it reads currentValue once
     * without a retry loop and does nothing for states that hold no ContentState.
     */
    fun resetGuidanceIfNeeded() {
        val current = stateHolder.currentValue()
        val found: Pair<ScreenState, Boolean>? = when (current) {
            is ContentState -> Pair(current, false)
            is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
            else -> null
        }
        val content = found?.first
        if (content != null) {
            val currentState = content as ContentState
            if (!currentState.hasSelectedAddedElements() && currentState.garteTixState.snackbar != null) {
                clearGuidanceImage()
            }
        }
    }

    /**
     * Removes the snackbar from the found ContentState; when none is showing, the same instance is
     * written back through the compare-and-set.
     */
    fun clearGuidanceImage() {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                var input = original as ContentState
                val garteTixState = input.garteTixState
                if (garteTixState.snackbar != null) {
                    input = input.copy(garteTixState = garteTixState.copy(snackbar = null))
                }
                val newState: ScreenState =
                    if (isWrapped || !isWrapped || current !is WrappingState || input !is WrappableState) {
                        input
                    } else {
                        current.withWrapped(input)
                    }
                Pair(newState, StateChange(original, input))
            }
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous, next))
    }

    /**
     * Sets fenveLia.customDimensions to null; unlike the other updaters it always copies,
     * so a new ContentState is written even if the dimensions were already null.
     */
    fun resetDimensions() {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                val input = original as ContentState
                val garteTixState = input.garteTixState
                val updated = input.copy(
                    garteTixState = garteTixState.copy(
                        fenveLia = garteTixState.fenveLia.copy(
                            customDimensions = null
                        )
                    )
                )
                val newState: ScreenState =
                    if (isWrapped || !isWrapped || current !is WrappingState || updated !is WrappableState) {
                        updated
                    } else {
                        current.withWrapped(updated)
                    }
                Pair(newState, StateChange(original, updated))
            }
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous, next))
    }

    fun resolveLoadedState(isDebug: Boolean): ContentState {
        // In a Loading state the loading content is returned and appState is left alone; any state
        // other than ContentState or Loading fails the cast.
        val requireCurrentValue = (stateHolder.currentValue() as? ContentState)
        if (requireCurrentValue == null) {
            return (stateHolder.currentValue() as Loading).content
        }
        val editorState = appState
        // pickPersistedState chooses, based on isDebug, a persisted editor state to restore, or
        // null to keep the current content.
        val persistedState = pickPersistedState(editorState.currentState, isDebug)
        if (persistedState == null) {
            return requireCurrentValue
        }
        // The assignment must come before createDefaultState so the default state is built from
        // the restored editor state; the result is only returned, not written to stateHolder.
        editorState.currentState = persistedState
        return createDefaultState(this)
    }

}
