/*
 * Runs a multi-step blueprint input flow by mirroring a shared blueprint store state into a UI
 * state and turning UI events into store actions, dialogs, navigation and launched coroutines. The
 * store state lives in storeStateSingleton and changes only when store.reduce runs on it and the
 * new state is written back. The second value reduce returns is cast to UiOptionSource and
 * resolved through EcEncoder to decide whether an option can be used. UI state is held in a
 * SavedStateFlowHolder, and updateContent edits the Content inside it even when that Content is
 * wrapped. Construction loads the store state only when its blueprintVersionId matches the route
 * argument; otherwise the flow closes at once.
 */
package app.blueprint.ui

import ai.leonardo.coroutines.StateReducer
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.adapter.DelegateHolder
import analytics.AnalyticsTracker
import app.billing.pages.PurchaseScreen
import app.blueprint3.ActionGuard
import app.blueprint3.BlueprintsStoreAction
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.BlueprintsStoreState
import app.blueprint3.CheckAffordanceAction
import app.blueprint3.ImageInput
import app.blueprint3.ImageListInput
import app.blueprint3.PresetOptionsInput
import app.blueprint3.SetPrivateMode
import app.blueprint3.TextInput
import app.blueprint3.UIOptionAvailable
import app.blueprint3.UIOptionAvailable.INSTANCE as UIOptionAvailable
import app.blueprint3.UIOptionDisabled
import app.blueprint3.UIOptionNotEnoughTokens
import app.blueprint3.UiOptionSource
import app.blueprint3.VideoInput
import app.blueprint3.selectQuotaPolicy
import app.blueprint4.PromptHistoryStore
import app.crypto.EcEncoder
import app.flow6.SavedStateFlowHolder
import app.jobs.CoroutineJob
import app.navigation.NavigationViewModel
import app.navigation.WrappedState
import app.navigation2.BlueprintFlow
import app.navigation2.PurchaseSource
import app.navigation2.UpsellEntryPoint
import app.payment.PlanRepository
import app.settings.SettingsStore
import app.state3.StateHolder
import app.state5.BlueprintGeneratingState
import app.tracking.ExecutionTracker
import app.ui.state.UiStateFlow
import app.ui5.DialogState
import app.util2.CommonUtils
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.update
import timber.log.Timber

class BlueprintViewModel(
    savedStateHandle: SavedStateHandle,
    private val store: BlueprintsStoreReducer,
    private val storeStateSingleton: SettingsStore,
    private val blueprintValidationFlow: ParcelableConfig,
    private val blueprintUiStateFlow: UiStateFlow,
    private val debugMetaRepository: c_2,
    private val analyticsTracker: AnalyticsTracker,
    private val newestGenerationIdNotifier: StateHolder,
    private val promptHistoryRepository: PromptHistoryStore,
    private val executionTracker: ExecutionTracker,
    private val messenger: DelegateHolder,
    private val navigationHandler: PlanRepository,
    private val paywallProvider: StateReducer
) : NavigationViewModel() {

    /**
     * Route arguments decoded from savedStateHandle with Navigation's typed toRoute; only
     * blueprintVersionId is read, in init, to check that the shared store belongs to this flow.
     */
    private val blueprintArgs: BlueprintFlow =
        savedStateHandle.toRoute<BlueprintFlow>()
    /**
     * UI state starts as an empty Content and is held with the savedStateHandle, viewModelScope
     * and a fixed key; getCurrentState and updateContent are the only readers and writers shown
     * here.
     */
    private val uiStateHolder: SavedStateFlowHolder<BlueprintState> =
        SavedStateFlowHolder(
            savedStateHandle = savedStateHandle,
            scope = viewModelScope,
            key = "blueprint-flow-ui-state",
            initial = Content()
        )
    /**
     * Ids reported to executionTracker as inactive on onCleared, on resetTo and when a running
     * result is cancelled; the LinkedHashSet keeps insertion order and drops duplicates.
     */
    private val jobs = LinkedHashSet<String>()
    /**
     * Handle of the running job; it is cancelled and set to null when the primary event arrives
     * while a result is shown.
     */
    private var activeJob: CoroutineJob? = null

    init {
        val currentState = storeStateSingleton.settings

        // Both checks are needed: the isNotEmpty test stops two empty ids from counting as a
        // match.
        if (currentState.blueprintVersionId == blueprintArgs.blueprintVersionId && currentState.blueprintVersionId.isNotEmpty()) {
            loadFromState(currentState)
        } else {
            // A mismatched or blank store closes the flow, which also clears the store and
            // navigates away.
            resetTo(CloseAction)
        }

        // These launches come after the state is loaded or reset, so they start from that state.
        CommonUtils.launchInScope(this, { observeAffordanceConstraints() })
        CommonUtils.launchInScope(this, { restoreWorkflowStep() })
        CommonUtils.launchInScope(this, { startDocumentReload() })
        CommonUtils.launchInScope(this, { registerTabbedHeader() })
        CommonUtils.launchInScope(this, { syncMediaAssets() })
    }

    /**
     * Marks the flow closed and reports every collected id as inactive.
     */
    override fun onCleared() {
        isClosed = true
        executionTracker.trackExecutionIds(
            active = false,
            ids = jobs
        )
    }

    override fun getStartDestination() = uiStateHolder

    /**
     * Loading carries a Content, so callers always get one; the when covers exactly Loading and
     * Content.
     */
    private fun getCurrentState(): Content {
        val state = uiStateHolder.value
        return when (state) {
            is Loading -> state.content
            is Content -> state
        }
    }

    // Applies transform to the content state; a wrapping state is kept only when keepWrapper is set.
    private inline fun updateContent(keepWrapper: Boolean, transform: (Content) -> Content) {
        // MutableStateFlow.update reruns the lambda if the value changed meanwhile, so transform
        // must not have side effects.
        uiStateHolder.stateFlow.update { state ->
            val content: Content?
            val wrapped: Boolean
            when (state) {
                is Content -> {
                    content = state
                    wrapped = false
                }

                is WrappedState -> {
                    // A wrapper whose inner state is not Content gives null, and the state is then
                    // left untouched.
                    content = state.unwrap() as? Content
                    wrapped = true
                }

                else -> {
                    content = null
                    wrapped = false
                }
            }
            // Returning the same state makes the update a no-op, for example when the state is
            // neither Content nor a wrapper.
            if (content == null) {
                state
            } else {
                val updated = transform(content)
                // Example: a wrapped Content with keepWrapper false comes back as the bare updated
                // Content, so the wrapper is dropped; with keepWrapper true, rewrap puts the new
                // Content back inside it.
                if (keepWrapper && wrapped && state is WrappedState) state.rewrap(updated) else updated
            }
        }
    }

    /**
     * reduce returns a pair of the new store state and an effect; the effect is ignored here and
     * only the new state is written back.
     */
    private fun dispatchAction(action: BlueprintsStoreAction) {
        val state = storeStateSingleton.settings

        val (finalStateUpdate, _) = store.reduce(state, action)

        storeStateSingleton.updateSettings(finalStateUpdate)
    }

    /**
     * Reduces CheckAffordanceAction once without saving, just to read its effect, and dispatches
     * the same action to commit it only if the option resolves to available; any other outcome
     * exits the flow.
     */
    fun checkStoreState() {
        val optionSource = storeStateSingleton.settings
        val action = CheckAffordanceAction
        val (_, result) = store.reduce(optionSource, action)
        val effect = result as UiOptionSource
        val resolved = EcEncoder.resolveOption(effect)
        if (resolved is UIOptionAvailable) {
            dispatchAction(action)
        } else {
            resetTo(ExitAction)
        }
    }

    private fun loadFromState(state: BlueprintsStoreState) {
        val steps = state.steps
        val totalSteps = steps.size
        // An index outside 0 until totalSteps gives a null currentStep, e.g. index 3 with 3 steps
        // or any index with no steps; otherwise each store input type maps to its UI step model,
        // copying fields one to one.
        val currentStep = state.currentStepIndex.takeIf { it in 0..<totalSteps }?.let { index ->
            when (val currentStep = steps[index]) {
                is TextInput -> TextStep(
                    nodeId = currentStep.nodeId,
                    label = currentStep.label,
                    placeholder = currentStep.placeholder,
                    required = currentStep.isRequired,
                    minChars = currentStep.validation?.minCharacters,
                    maxChars = currentStep.validation?.maxCharacters,
                    variableName = currentStep.variable,

                    settingName = currentStep.settingName,
                    defaultValue = currentStep.defaultValue,
                    inputText = currentStep.inputText
                )

                is ImageInput -> ImageStep(
                    nodeId = currentStep.nodeId,
                    label = currentStep.label,
                    defaultImages = currentStep.defaultImageUrls,
                    isRequired = currentStep.isRequired,

                    settingName = currentStep.settingName,
                    selectedImageUrl = currentStep.selectedImageUrl
                )

                is VideoInput -> VideoStep(
                    nodeId = currentStep.nodeId,
                    label = currentStep.label,
                    placeholder = currentStep.placeholder,
                    videos = currentStep.defaultVideoUrls.map { v ->
                        DefaultVideoUrlUiModel(
                            videoUrl = v.videoUrl,
                            thumbnailUrl = v.thumbnailUrl
                        )
                    },
                    isRequired = currentStep.isRequired,
                    settingName = currentStep.settingName,
                    selectedVideoUrl = currentStep.selectedVideoUrl,
                )

                is ImageListInput -> ImagesStep(
                    groupId = currentStep.groupId,
                    images = currentStep.images.map { img ->
                        ImageStep(
                            nodeId = img.nodeId,
                            label = img.label,
                            defaultImages = img.defaultImageUrls,
                            isRequired = img.isRequired,
                            settingName = img.settingName,
                            selectedImageUrl = img.selectedImageUrl
                        )
                    },
                    isRequired = currentStep.isRequired
                )

                is PresetOptionsInput -> PresetOptionsStep(
                    settingName = currentStep.settingName,
                    nodeId = currentStep.nodeId,
                    label = currentStep.label,
                    variableName = currentStep.variable,
                    selectedValue = currentStep.selectedValue,
                    presetOptions = currentStep.presetOptions.map { option ->
                        PresetOptionUiModel(
                            label = option.name,
                            value = option.value,
                            imageUrl = option.imageUrl,
                            videoUrl = option.videoUrl,
                        )
                    },
                    isRequired = currentStep.isRequired,
                )
            }
        }

        // Works out whether the private-mode switch can be toggled by reducing a trial flip that
        // is never saved. When the mode is on, it can be turned off only if that resolves to
        // available. When it is off, a disabled result also counts, because turning it on while
        // disabled shows the upsell dialog in the HttpStatusCode branch.
        val canToggle = if (state.isPrivateMode) {
            val (_, uiState) = store.reduce(state, SetPrivateMode(false))
            EcEncoder.resolveOption(uiState as UiOptionSource) == UIOptionAvailable
        } else {
            val (_, uiState) = store.reduce(state, SetPrivateMode(true))
            val option = EcEncoder.resolveOption(uiState as UiOptionSource)
            option == UIOptionAvailable || option == UIOptionDisabled()
        }

        // keepWrapper false replaces any wrapping state with plain Content holding the loaded
        // values.
        updateContent(keepWrapper = false) { content ->
            content.copy(
                blueprintVersionId = state.blueprintVersionId,
                blueprintName = state.name,
                totalSteps = totalSteps,
                currentStepIndex = state.currentStepIndex,
                currentStep = currentStep,
                cost = state.cost,
                isLastStep = state.isLastStep,
                isPrivateModeOn = state.isPrivateMode,
                isUserPremium = state.userHasLegacyPremiumFeatures,
                canTogglePrivateMode = canToggle
            )
        }
    }

    /**
     * Ends the flow toward target: for CloseAction with a pending result or a pendingId, it first
     * sends a one-time generating notice named after the blueprint. It then marks the flow closed,
     * reports ids inactive, clears the shared store and navigates.
     */
    fun resetTo(target: BlueprintDetail) {
        val currentState = getCurrentState()
        val isGenerating = currentState.result?.isPending == true

        if (target == CloseAction && (isGenerating || pendingId != null)) {
            val prompt = currentState.blueprintName

            // hasShownWarning limits the generating notice to one per ViewModel, even if resetTo
            // runs again.
            if (!hasShownWarning) {
                hasShownWarning = true
                messenger.scheduleUpdate(
                    BlueprintGeneratingState(prompt = prompt)
                )
            }
        }

        isClosed = true
        executionTracker.trackExecutionIds(
            active = false,
            ids = jobs
        )
        // Clearing the shared store means a later flow cannot reuse this blueprint's steps or
        // selections.
        val newState = BlueprintsStoreState() // Empty state
        storeStateSingleton.updateSettings(newState)

        // Navigation comes last, after the store has already been cleared.
        navigate(target)
    }

    /**
     * Set on the first generating notice and never reset.
     */
    private var hasShownWarning = false
    private var isClosed = false
    private var pendingId: String? = null

    /**
     * Routes each UI event to a state change, a store action, a launched coroutine or navigation.
     */
    fun onEvent(event: DowngradeInfo) {
        when (event) {
            // The primary event toggles. With no result, it starts generation if the current step
            // is valid, and otherwise rechecks affordance. With a result shown, it cancels the job
            // and clears the result while keeping any wrapping state.
            ImageQueryMapperState -> {
                val state = getCurrentState()

                if (state.result == null) {
                    val currentStep = state.currentStep
                    if (currentStep != null && currentStep.isValid) {
                        CommonUtils.launchInScope(this, { handleAiGenerationRequest() })
                    } else {
                        checkStoreState()
                    }
                } else {
                    executionTracker.trackExecutionIds(active = false, ids = jobs)
                    activeJob?.cancel(null)
                    activeJob = null

                    updateContent(keepWrapper = true) { it.copy(result = null) }
                }
            }


            RelatedImagesCollector -> {
                // resetTo returns Unit, so returning it simply ends this branch.
                return resetTo(CloseAction)
            }

            MediaEvent -> {
                updateContent(keepWrapper = false) { it.copy(upsellDialogState = null) }
            }

            // Both dialogs are dismissed before the plan screen opens, with PrivateMode as the
            // purchase source.
            AccountMismatch -> {
                updateContent(keepWrapper = false) {
                    it.copy(
                        upsellDialogState = null,
                        showSettingsBottomSheet = false
                    )
                }
                navigate(OpenPlanScreenAction(PurchaseSource.PrivateMode))
            }

            PageItem2 -> {
                updateContent(keepWrapper = false) { it.copy(showSettingsBottomSheet = true) }
            }

            FeaturedCollector -> {
                updateContent(keepWrapper = false) { it.copy(showSettingsBottomSheet = false) }
            }

            is HttpStatusCode -> {
                // Only an attempt to turn private mode on is pre-checked; a disabled result adds
                // the upsell dialog. The action is dispatched either way, and the reducer decides
                // the resulting state.
                val isActivatingPrivateModeAttempt = event.isPrivateMode
                if (isActivatingPrivateModeAttempt) {
                    val currentState = storeStateSingleton.settings
                    val (_, uiState) = store.reduce(currentState, SetPrivateMode(true))
                    val canToggle = uiState as UiOptionSource

                    if (EcEncoder.resolveOption(canToggle) is UIOptionDisabled) {
                        updateContent(keepWrapper = false) {
                            it.copy(
                                upsellDialogState = DialogState(
                                    title = R.string.general_settings_private_mode_title,
                                    description = R.string.general_settings_private_mode_description,
                                    primaryButtonText = R.string.general_upgrade
                                )
                            )
                        }
                    }
                }
                dispatchAction(SetPrivateMode(event.isPrivateMode))
            }

            ImageItem -> {
                CommonUtils.launchInScope(this, { onGenerateClick() })
            }

            ContentParams -> {
                val currentState = storeStateSingleton.settings
                // selectQuotaPolicy gives an error or null from the cost, token balance and plan;
                // null means available, while an error is wrapped as not-enough-tokens and starts
                // the premium update with it.
                val maybeError = selectQuotaPolicy(currentState.cost, currentState.userTokens, currentState.userSubscriptionPlan)
                val status = maybeError?.let { UIOptionNotEnoughTokens(insufficientTokensError = it) } ?: UIOptionAvailable

                when (status) {
                    is UIOptionNotEnoughTokens -> {
                        val error = status.insufficientTokensError

                        CommonUtils.launchInScope(this, { updatePremiumState(error) })
                    }

                    UIOptionAvailable -> {
                        CommonUtils.launchInScope(this, { fetchPrompts() })
                    }

                    else -> {
                        // Any other status is only logged; nothing changes.
                        CommonUtils.logMessage(Timber, "Unhandled affordability check state: $status")
                    }
                }
            }

            PageItem -> {
                updateContent(keepWrapper = false) { it.copy(tokensUpsellDialogState = null) }
            }

            ComposeHelper -> {
                // Without a tokens dialog, or with a dialog that has no destination, the event
                // does nothing.
                val state = getCurrentState().tokensUpsellDialogState ?: return
                val destination = state.destination ?: return

                // The dialog is cleared before navigating, so it is gone when the user returns.
                updateContent(keepWrapper = false) { content -> content.copy(tokensUpsellDialogState = null) }

                // SubscriptionPage and TokenMenu both open the plan screen with NotEnoughTokens as
                // the source; TopUpPage opens top-up from the upsell dialog.
                val targetRoute = when (destination) {
                    PurchaseScreen.SubscriptionPage, PurchaseScreen.TokenMenu ->
                        OpenPlanScreenAction(PurchaseSource.NotEnoughTokens)

                    PurchaseScreen.TopUpPage ->
                        OpenTopUpScreenAction(UpsellEntryPoint.UpsellDialog)
                }
                navigate(targetRoute)
            }

            ActiveTopUpState -> {
                updateContent(keepWrapper = false) { it.copy(snackbarState = null) }
            }
        }
    }

    /**
     * Maps the input type of an ActionGuard to one validation event on blueprintValidationFlow; it
     * suspends while emit runs, and each of the five input types has its own event.
     */
    internal suspend fun runSideEffect(sideEffect: ActionGuard) {
        when (sideEffect) {
            is TextInput -> blueprintValidationFlow.emit(TextResource)
            is ImageInput -> blueprintValidationFlow.emit(AutoMode)
            is VideoInput -> blueprintValidationFlow.emit(HostedUiCauseMessage)

            is ImageListInput -> blueprintValidationFlow.emit(CustomMode)
            is PresetOptionsInput -> blueprintValidationFlow.emit(OffMode)
        }
    }
}
