/*
 * Mirrors a shared blueprint store state into a saved screen-level UI state, and turns user events
 * into store reductions, dialog flags and navigation. On creation it either applies the store
 * state, when its version id matches the navigation argument, or resets the store and closes the
 * screen. It then keeps collecting store updates through applyBlueprintState and forwards each UI
 * state emission to a stream holder. handleEvent asks the store's reducer for affordability and
 * private-mode effects before writing reduced states back to the shared store. Every UI change
 * goes through updateContent, which retries a compare-and-set until the content is replaced, even
 * when an overlay wraps it.
 */
package app.flow2

import ai.leonardo.leonardo.R
import analytics2.AnalyticsTracker
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.BlueprintsStoreState
import app.blueprint2.Checkable
import app.blueprint2.CheckAffordability
import app.blueprint2.Image
import app.blueprint2.Images
import app.blueprint2.PresetOptions
import app.blueprint2.SetPrivateMode
import app.blueprint2.StoreEffect
import app.blueprint2.TextItem
import app.blueprint2.UIOptionAvailable
import app.blueprint2.UIOptionDisabled
import app.blueprint2.UiOptionNotEnoughTokens
import app.blueprint2.VideoItem
import app.blueprint3.PromptHistoryRepository
import app.blueprint5.BlueprintsRepositoryHolder
import app.blueprint5.BlueprintsRepositoryWrapper
import app.core.util.launchOcr
import app.core.util.reportMessage
import app.designsystem.state.DialogState
import app.nav.BaseNavigationViewModel
import app.nav.OverlayState
import app.flow2.ScreenState
import app.navigation4.BlueprintFlow
import app.navigation4.PaywallEntryPoint
import app.state.AppStateStore
import app.state3.SavedStateFlowHolder
import app.state3.UpdateResult
import app.store.EntryStore
import app.stream.StreamHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.sentry.config.a_2
import timber.log.Timber
import util.LazyFactory

/**
 * The shared AppStateStore is the single holder of blueprint data here; the store holder is used
 * only as a reducer, whose results are either read for their effect or written back to that shared
 * state.
 */
class BlueprintViewModel(
    savedStateHandle: SavedStateHandle,
    private val store: BlueprintsStoreHolder,
    private val storeStateSingleton: AppStateStore,
    private val blueprintValidationFlow: DensityScopeHolder,
    private val blueprintUiStateFlow: StreamHolder,
    private val blueprintsRepositoryWrapper: BlueprintsRepositoryWrapper,
    private val blueprintsRepositoryHolder: BlueprintsRepositoryHolder,
    private val analyticsTracker: AnalyticsTracker,
    private val newestGenerationIdNotifier : EntryStore,
    private val promptHistoryRepository: PromptHistoryRepository
) : BaseNavigationViewModel() {

    /**
     * Route arguments are decoded from the saved state handle; their blueprintVersionId decides in
     * init whether the shared store state belongs to this screen.
     */
    private val navArgs = LazyFactory.toRoute(savedStateHandle, BlueprintFlow::class, emptyMap()) as BlueprintFlow

    /**
     * UI state lives in the saved state handle under a fixed key and starts from a default
     * ContextImage content.
     */
    private val uiStateHolder: SavedStateFlowHolder = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "blueprint-flow-ui-state",
        ContextImage()
    )

    override val initialState: SavedStateFlowHolder
        get() = uiStateHolder

    init {

        val state = storeStateSingleton.state

        // With store id "abc" and route id "abc" the state is applied; an empty id never matches,
        // so a default store state always leads to a reset.
        if (state.blueprintVersionId == navArgs.blueprintVersionId && state.blueprintVersionId.isNotEmpty()) {
            applyBlueprintState(state)
        } else {
            // resetState replaces the shared store state and navigates away, so a mismatched or
            // empty store closes the screen.
            resetState()
        }

        // This collection keeps the UI content in step with every later store write, including the
        // writes handleEvent makes.
        launchOcr { storeStateSingleton.stateFlow.collect { applyBlueprintState(it) } }
        launchOcr { promptHistoryRepository.observeDefaultDate() }
        // Each UI state emission is forwarded to blueprintUiStateFlow for readers outside this
        // view model.
        launchOcr { uiStateHolder.stateFlow.collect { blueprintUiStateFlow.emit(it) } }
        launchOcr { analyticsTracker.trackBlueprintOpened(navArgs.blueprintVersionId) }
    }

    /**
     * Picks the argument for blueprintValidationFlow by the step's runtime type; a Checkable of
     * any other type does nothing.
     */
    suspend fun validateItem(item: Checkable) {
        when (item) {
            is TextItem -> blueprintValidationFlow(ViewModel)
            is Image -> blueprintValidationFlow(LongBlobRecord)
            is VideoItem -> blueprintValidationFlow(UpscaleParcelCreator)
            is Images -> blueprintValidationFlow(ListRecord)
            is PresetOptions -> blueprintValidationFlow(EmptyRecord)
        }
    }

    /**
     * Runs CheckAffordability on the current store state and reads its effect; only
     * UIOptionAvailable changes the store, any other effect raises the exit dialog flag instead.
     */
    fun refreshUiState() {
        val state = storeStateSingleton.state
        val affordability = store.reduce(state, CheckAffordability)
        val effect = LazyFactory.affordability(affordability.second as StoreEffect)
        if (effect is UIOptionAvailable) {
            // The written state comes from a second reduction of the then-current store state; the
            // first result only served to read the effect.
            storeStateSingleton.state = store.reduce(storeStateSingleton.state, CheckAffordability).first as BlueprintsStoreState
            return
        }
        updateContent { it.copy(showExitDialog = true) }
    }

    fun resetState() {
        val bluePrint = BlueprintsStoreState()
        storeStateSingleton.state = bluePrint
        navigate(CloseScreen)
    }


    /**
     * Each event either edits UI flags through updateContent, writes a reduced state to the shared
     * store, starts a coroutine, or navigates.
     */
    fun handleEvent(event: LoadingState) {
        when (event) {
            BannedState -> {
                // The content can sit bare or inside Loading; both cases yield the ContextImage
                // that holds currentStep.
                val currentState = uiStateHolder.currentValue as BlueprintUiState
                val contentState = when (currentState) {
                    is ContextImage -> currentState
                    is Loading -> currentState.content
                }

                val step = contentState.currentStep
                // An enabled current step is validated in a coroutine against the store's step at
                // currentStepIndex; getOrNull turns an out-of-range index into a no-op. Otherwise
                // refreshUiState runs.
                if (step != null && step.enabled) {
                    launchOcr {
                        val state = storeStateSingleton.state
                        state.steps.getOrNull(state.currentStepIndex)?.let { validateItem(it) }
                    }
                    return
                }
                refreshUiState()
            }

            OnCloseClicked -> updateContent { it.copy(showExitDialog = true) }

            // TextStep only clears the exit dialog flag.
            TextStep -> updateContent { it.copy(showExitDialog = false) }

            // The dialog flag is cleared before resetState, which replaces the store state and
            // closes the screen.
            ExitConfirmed -> {
                updateContent { it.copy(showExitDialog = false) }
                resetState()
            }

            PrivateModeDialogDismissed -> updateContent { it.copy(privateModeDialog = null) }

            // Both the dialog and the info flag are cleared before navigating to the paywall.
            PrivateModeUpgradeClicked -> {
                updateContent { it.copy(privateModeDialog = null, showPrivateModeInfo = false) }
                navigate(PaywallRoute)
            }

            PrivateModeInfoClicked -> updateContent { it.copy(showPrivateModeInfo = true) }

            PrivateModeInfoDismissed -> updateContent { it.copy(showPrivateModeInfo = false) }

            is PrivateModeToggled -> {
                val enabled = event.enabled
                // Enabling first probes the reducer with SetPrivateMode(true); a UIOptionDisabled
                // effect shows the upgrade dialog.
                if (enabled) {
                    val state = storeStateSingleton.state
                    val effect = LazyFactory.affordability(store.reduce(state, SetPrivateMode(true)).second as StoreEffect)
                    if (effect is UIOptionDisabled) {
                        updateContent {
                            it.copy(
                                privateModeDialog = DialogState(
                                    R.string.general_settings_private_mode_title,
                                    R.string.general_settings_private_mode_description,
                                    R.string.general_upgrade,
                                    R.string.general_dismiss,
                                    12
                                )
                            )
                        }
                    }
                }
                // The reduced state is written for both enabling and disabling, also when the
                // upgrade dialog was just shown.
                storeStateSingleton.state = store.reduce(storeStateSingleton.state, SetPrivateMode(enabled)).first as BlueprintsStoreState
            }

            // Saves the shared store state as it is when the coroutine runs.
            SecondaryActionClicked -> launchOcr { blueprintsRepositoryHolder.save(storeStateSingleton.state) }

            GenerateClicked -> {
                val state = storeStateSingleton.state
                // A non-null result becomes UiOptionNotEnoughTokens carrying it and opens the
                // no-tokens dialog; null means UIOptionAvailable and generation starts.
                val tokenLimit = a_2.l(state.tokenCost, state.tokenBalance, state.subscriptionTier)
                val affordability = if (tokenLimit != null) UiOptionNotEnoughTokens(tokenLimit) else UIOptionAvailable
                if (affordability !is UiOptionNotEnoughTokens) {
                    if (affordability == UIOptionAvailable) {
                        // The store state is read again inside the coroutine, so generation uses
                        // the state at launch time.
                        launchOcr { blueprintsRepositoryWrapper.generate(storeStateSingleton.state) }
                        return
                    }
                    Timber.reportMessage("Unhandled affordability check state: $affordability")
                    return
                }
                updateContent {
                    it.copy(
                        noTokensDialog = DialogState(
                            R.string.upsell_dialog_no_tokens_title,
                            R.string.upsell_dialog_no_tokens_paid_tokens_description,
                            R.string.general_upgrade,
                            R.string.general_top_up,
                            4
                        )
                    )
                }
            }

            // Dismissing only clears the dialog; no navigation follows.
            NoTokensDialogDismissed -> updateContent { it.copy(noTokensDialog = null) }

            NoTokensUpgradeClicked -> {
                updateContent { it.copy(noTokensDialog = null) }
                navigate(PaywallRoute)
            }

            NoTokensTopUpClicked -> {
                updateContent { it.copy(noTokensDialog = null) }
                // The top-up route is tagged with the UpsellDialog entry point, unlike the upgrade
                // branch, which uses PaywallRoute.
                navigate(TopUpRoute(PaywallEntryPoint.UpsellDialog))
            }

            MessageDismissed -> updateContent { it.copy(message = null) }
        }
    }

    /**
     * Builds a StepState for the step at currentStepIndex, works out whether private mode can be
     * toggled, then copies both and the store fields into the content.
     */
    fun applyBlueprintState(state: BlueprintsStoreState) {
        val steps = state.steps
        val size = steps.size
        val index = state.currentStepIndex
        // An index outside 0 until size gives no step; with three steps, index 3 or -1 yields
        // null.
        val step: StepState? = if (index >= 0 && index < size) {
            when (val item = steps[index]) {
                is TextItem -> TextStepState(
                    item.id,
                    item.title,
                    item.description,
                    item.value,
                    item.suggestion?.text,
                    item.suggestion?.label,
                    item.placeholder,
                    item.maxLength,
                    item.isOptional,
                    item.settingName
                )

                is Image -> ImageStepState(item.id, item.title, item.description, item.imageUrl, item.isOptional, item.settingName)

                is VideoItem -> VideoStepState(
                    item.settingName,
                    item.id,
                    item.title,
                    item.description,
                    item.selectedUrl,
                    item.options.map { VideoOptionState(it.url, it.thumbnailUrl) },
                    item.isOptional
                )

                is Images -> ImagesStepState(
                    item.title,
                    item.images.map {
                        // Nested images are mapped to the same ImageStepState used for a single
                        // Image step.
                        ImageStepState(it.id, it.title, it.description, it.imageUrl, it.isOptional, it.settingName)
                    },
                    item.isOptional
                )

                is PresetOptions -> PresetStepState(
                    item.settingName,
                    item.id,
                    item.title,
                    item.description,
                    item.selectedId,
                    item.options.map { PresetOptionState(it.id, it.name, it.description, it.imageUrl) },
                    item.isOptional
                )
            }
        } else {
            null
        }

        // In private mode, the toggle is available only when turning it off is UIOptionAvailable.
        // Otherwise it is available when turning it on is either UIOptionAvailable or
        // UIOptionDisabled; in the disabled case, toggling then opens the upgrade dialog in
        // handleEvent.
        var privateModeAvailable = false
        if (state.isPrivateMode) {
            privateModeAvailable =
                LazyFactory.affordability(store.reduce(state, SetPrivateMode(false)).second as StoreEffect) == UIOptionAvailable
        } else {
            val affordability = LazyFactory.affordability(store.reduce(state, SetPrivateMode(true)).second as StoreEffect)
            if (affordability == UIOptionAvailable || affordability == UIOptionDisabled()) {
                privateModeAvailable = true
            }
        }

        // isComplete is computed from the store state on each apply; stepCount follows the steps
        // list size.
        updateContent {
            it.copy(
                blueprintVersionId = state.blueprintVersionId,
                blueprintName = state.name,
                stepCount = steps.size,
                currentStepIndex = state.currentStepIndex,
                currentStep = step,
                tokenCost = state.tokenCost,
                isComplete = state.isComplete(),
                isPrivateMode = state.isPrivateMode,
                isSubmitting = state.isSubmitting,
                privateModeAvailable = privateModeAvailable
            )
        }
    }

    // Atomically replaces the content state, also when it sits inside an overlay state.
    private inline fun updateContent(transform: (ContextImage) -> ContextImage): UpdateResult? {
        val stateFlow = uiStateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var result: UpdateResult?
        do {
            // The value is read once per attempt, and the compare-and-set below checks against
            // this same snapshot.
            previous = stateFlow.value as ScreenState
            val current = previous
            // Only a bare ContextImage, or an OverlayState whose content is a ContextImage, can be
            // transformed; the Boolean records whether the result must be rewrapped.
            val unwrapped: Pair<ScreenState, Boolean>? = when (current) {
                is ContextImage -> current to false
                is OverlayState -> (current.content as? ContextImage)?.let { it to true }
                else -> null
            }
            val change: Pair<Any, UpdateResult?> = if (unwrapped == null) {
                current to null
            } else {
                val content = unwrapped.first
                val wrapped = unwrapped.second
                val updated = transform(content as ContextImage)
                val replacement: Any =
                    if (!wrapped || current !is OverlayState) updated else (current as OverlayState).withContent(updated)
                replacement to UpdateResult(content, updated)
            }
            next = change.first as ScreenState
            result = change.second
            // With nothing to transform, the state is written back unchanged and the result stays
            // null.
            if (result == null) {
                next = current
            }
        } while (!stateFlow.compareAndSet(previous, next))
        // The result pairs the old and new content, or is null when no ContextImage was found.
        return result
    }
}
