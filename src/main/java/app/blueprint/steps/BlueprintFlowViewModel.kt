/*
 * Drives a multi-step blueprint form. It reads the shared blueprint store state, turns the current
 * step into a UI state kept in a saved-state-backed holder, and turns user events into store
 * actions, background tasks or navigation results. Every store change is made by running
 * store.reduce on the singleton's current state. For going back and for private mode, a trial
 * reduce is run first, and the first effect it returns decides what happens. Leaving the flow
 * marks it finished, reports the pending generation IDs and resets the shared store state before
 * it navigates. Step-state edits use a compare-and-set loop, so they work whether the step state
 * is shown directly or inside a wrapper.
 */
package app.blueprint.steps

import ai.leonardo.leonardo.R

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import blueprintstore.ActionAllowed
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import blueprintstore.BlueprintStep
import blueprintstore.FieldGroupStep
import blueprintstore.FieldInputStep
import app.blueprints.PreviousStepAction as GoToPreviousStep
import blueprintstore.PromptInputStep
import app.blueprints.SetPrivateMode
import blueprintstore.SettingChoicesStep
import blueprintstore.SettingOptionsStep
import app.blueprints.BlueprintsStoreAction as StoreAction
import blueprintstore.TokensRequired
import app.blueprints.UiOptionDisabled as UpgradeRequired
import app.coroutines.launchTask
import app.scope.ScopeHolder
import app.billing2.AppConfig
import app.designsystem.state.DialogState as InfoDialog
import app.blueprint4.ExecutionListener as ExecutionTracker
import app.store.ResultStore
import app.async.BlueprintPromptHistoryRepository
import app.blueprint4.ExecutionListener as GenerationExecutionTracker
import io.sentry.internal.debugmeta.DebugMetaLoader as c_2
import kotlinx.coroutines.Job
import app.navigation2.BlueprintFlow
import app.navigation2.DeepLinkDestination as PaywallEntryPoint
import app.navigation2.PaywallEntryPoint as TopUpSource
import iocoroutine.ApplicationIoHolder as NotificationSender
import app.state2.StateReducer
import app.navigation.RootGraphNavigationViewModel as NavigationViewModel
import app.blueprint.steps.BlueprintFlowUiState as ScreenState
import app.blueprint.steps.LoadingState as WrappedState
import app.state.AppStateStore as BlueprintsStoreStateSingleton
import app.billing.pages.PurchaseScreen as PurchaseDestination
import app.coroutines2.ViewModelStateHolder as ContextHolder
import app.blueprint.steps.StepStateChange as StateChange
import androidx.navigation.toRoute

import timber.log.Timber
import app.blueprint.steps.ContentState as BlueprintStepState
import app.blueprint.steps.BlueprintFlowUiState as BlueprintScreenState
import app.blueprint.steps.InputStep as StepUiState
import app.blueprint.steps.BlueprintValidationFlow as EventData
import kotlinx.coroutines.flow.StateFlow
import app.blueprint.steps.LoadingState
import app.blueprint.steps.NavDestination as ExecutionResult
import app.blueprint.steps.Close as BlueprintFlowClosed
import app.blueprint.steps.BackToOverview as BlueprintFlowExited
import app.blueprint.steps.OpenPlanScreen as OpenPaywall
import app.blueprint.steps.OpenTopUpScreen as OpenTopUp
import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.blueprints.PresetOption
import app.blueprints.TextOption
import app.blueprints.VideoOption
import app.blueprints.UIStep

public class BlueprintFlowViewModel public constructor(
    savedStateHandle: SavedStateHandle,
    public val store: BlueprintsReducer,
    public val storeStateSingleton: BlueprintsStoreStateSingleton,
    public val blueprintValidationFlow: EventData,
    public val blueprintUiStateFlow: ScopeHolder,
    public val analyticsTrackerHolder: StateReducer,
    public val analyticsTracker: AnalyticsTracker,
    public val newestGenerationIdNotifier: ResultStore,
    public val promptHistoryRepository: BlueprintPromptHistoryRepository,
    public val executionTracker: ExecutionTracker,
    public val notificationSender: NotificationSender,
    public val featureFlags: AppConfig,
    public val diagnosticsReporter: c_2,
) : NavigationViewModel() {

    /**
     * Cancelled and cleared when Back is pressed while a dialog is open.
     */
    public var pendingJob: Job? = null
    /**
     * Set to true both in onCleared and in finishWithNavigation.
     */
    public var finished: Boolean = false
    /**
     * Makes sure the completion notification is sent at most once per view model instance.
     */
    public var analyticsSent: Boolean = false
    /**
     * While this is non-null, a close counts as a completed generation for the notification in
     * finishWithNavigation.
     */
    public var pendingSourceId: String? = null

    /**
     * Its blueprintId must equal the store's non-empty blueprintVersionId, or init closes the
     * flow.
     */
    public val savedBlueprintState: BlueprintFlow =
        savedStateHandle.toRoute<BlueprintFlow>()

    /**
     * Starts as an empty placeholder that buildUiState overwrites. userHasLegacyPremiumFeatures
     * starts as true until the private-mode checks recompute it.
     */
    public val uiStateHolder: ContextHolder<BlueprintScreenState> = ContextHolder(
        savedStateHandle,
        viewModelScope,
        "blueprint-flow-ui-state",
        BlueprintStepState(
            blueprintVersionId = "",
            name = "",
            totalSteps = 0,
            currentStepIndex = 0,
            currentStep = null,
            upsellDialogState = null,
            cost = 0,
            isLastStep = false,
            showSettingsBottomSheet = false,
            isPrivateModeOn = false,
            isUserPremium = false,
            canTogglePrivateMode = true,
            tokensUpsellDialogState = null,
            snackbarState = null,
            result = null,
        ),
    )

    // Pending generation IDs handed to the execution tracker
    public val pendingGenerationIds: LinkedHashSet<String> = LinkedHashSet<String>()

    /**
     * Exposes the same holder as uiStateHolder, so navigation and the screen share one state.
     */
    override val rootGraph: ContextHolder<BlueprintScreenState>
        get() = uiStateHolder

    /**
     * The screen's state as BlueprintFlowScreen collects it: the holder's flow, shared in the view
     * model's scope.
     */
    public val uiState: StateFlow<BlueprintScreenState> = uiStateHolder.buildFlow()

    init {
        val storeState = storeStateSingleton.getState()
        val expectedBlueprintId = savedBlueprintState.blueprintVersionId
        // Both sides must match and be non-empty. For example, after finishWithNavigation resets
        // the store, its id is empty, so a new instance closes at once.
        if (storeState.blueprintVersionId == expectedBlueprintId && storeState.blueprintVersionId.isNotEmpty()) {
            buildUiState(storeState)
        } else {
            finishWithNavigation(BlueprintFlowClosed)
        }
        // These tasks start on both branches, even when the flow has just been closed (the compiled
        // code launched five merged tasks; BlueprintFlowJobs.kt holds their work).
        launchTask { followStore() }
        launchTask { publishUiState() }
        launchTask { followStepAnswers() }
        launchTask { followBackAnswers() }
    }

    /**
     * Each of the five step kinds submits its own validation request to the validation flow.
     */
    public suspend fun validateStep(step: UIStep) {
        val validationFlow = blueprintValidationFlow
        validationRequestFor(step)?.let { validationFlow.emit(it) }
    }

    override fun onCleared() {
        // Also reports the pending IDs with false, as the other exit paths do. Clearing without
        // finishWithNavigation leaves the store state unchanged.
        finished = true
        (executionTracker as GenerationExecutionTracker).trackExecutionIds(false, pendingGenerationIds)
    }

    /**
     * LoadingState is unwrapped to its content, so callers always get a step state. The cast fails
     * if the holder holds any other type.
     */
    public val currentStepState: BlueprintStepState
        get() = when (val state = uiStateHolder.value()) {
            is BlueprintStepState -> state
            is LoadingState -> state.content
        }

    public fun goToPreviousStep() {
        val storeState = storeStateSingleton.getState()
        val action = GoToPreviousStep
        // The first reduce is only a trial. No interception (null) means a previous step exists,
        // and updateStoreState then reduces again from a fresh read.
        if (store.reduce(storeState, action).interceptionResult == null) {
            updateStoreState(action)
            return
        }
        // Going back from a step where it is not allowed leaves the flow with BlueprintFlowExited.
        finishWithNavigation(BlueprintFlowExited)
    }

    public fun finishWithNavigation(result: ExecutionResult) {
        val currentState = currentStepState
        val dialogState = currentState.result
        val dialogComplete = dialogState != null && !dialogState.isPending
        // The notification goes out only for a close, and only after a completed dialog or with a
        // pending source id. Exits and other results never send it.
        if (result == BlueprintFlowClosed && (dialogComplete || pendingSourceId != null)) {
            val blueprintName = currentState.name
            if (!analyticsSent) {
                analyticsSent = true
                notificationSender.show(BlueprintGenerationCompleted(blueprintName))
            }
        }

        // The order matters: mark finished and report IDs first, then reset the shared store, then
        // navigate. A new flow must find the store empty.
        finished = true
        (executionTracker as GenerationExecutionTracker).trackExecutionIds(false, pendingGenerationIds)

        storeStateSingleton.setState(BlueprintsStoreState())

        navigate(result)
    }

    public fun onEvent(event: BlueprintFlowEvent) {
        when (event) {
            // With no dialog open, Back goes either to the step's own handler task or to the
            // previous store step. With a dialog open, Back closes it and cancels pendingJob.
            BackClicked -> {
                val currentState = currentStepState
                val currentStep = currentState.currentStep
                if (currentState.result == null) {
                    if (currentStep != null && currentStep.handlesBack) {
                        launchTask { handBackToStep() }
                        return
                    }
                    goToPreviousStep()
                    return
                }
                (executionTracker as GenerationExecutionTracker).trackExecutionIds(false, pendingGenerationIds)
                pendingJob?.cancel()
                pendingJob = null
                // keepWrapper keeps any wrapper state around the step state. Only the dialog is
                // dropped.
                updateStepState(keepWrapper = true) { it.copy(result = null) }
            }

            CloseClicked -> finishWithNavigation(BlueprintFlowClosed)

            DialogDismissed -> updateStepState { it.copy(upsellDialogState = null) }

            PrivateModeUpgradeClicked -> {
                // The modal and the info sheet are cleared before leaving, so neither is still
                // showing on return.
                updateStepState { it.copy(upsellDialogState = null, showSettingsBottomSheet = false) }
                navigate(OpenPaywall(PaywallEntryPoint.PrivateMode))
            }

            PrivateModeInfoClicked -> updateStepState { it.copy(showSettingsBottomSheet = true) }

            PrivateModeInfoDismissed -> updateStepState { it.copy(showSettingsBottomSheet = false) }

            is PrivateModeToggled -> {
                val enabled = event.enabled
                if (enabled) {
                    val storeState = storeStateSingleton.getState()
                    // The trial reduce only decides whether the upgrade dialog appears. Turning
                    // private mode off skips the check.
                    if (store.reduce(storeState, SetPrivateMode(true)).interceptionResult is UpgradeRequired) {
                        updateStepState {
                            it.copy(
                                upsellDialogState = InfoDialog(
                                    R.string.general_settings_private_mode_title,
                                    R.string.general_settings_private_mode_description,
                                    R.string.general_upgrade,
                                    R.string.general_cancel,
                                    12,
                                ),
                            )
                        }
                    }
                }
                // This runs for both values and stores whatever the reducer returns, even when the
                // upgrade dialog was just shown.
                storeStateSingleton.setState(store.reduce(storeStateSingleton.getState(), SetPrivateMode(enabled)).state as BlueprintsStoreState)
            }

            // Next and Generate both ask the current step to validate; its answer moves the flow on.
            NextClicked -> launchTask { validateCurrentStep() }

            GenerateClicked -> {
                val storeState = storeStateSingleton.getState()
                // A non-null shortfall means the balances do not cover the cost. That amount goes
                // to the token task, and nothing is generated.
                val shortfall = checkAffordability(storeState.cost, storeState.userTokens, storeState.userSubscriptionPlan)
                val allowed = ActionAllowed
                val affordability = if (shortfall != null) TokensRequired(shortfall) else allowed
                if (affordability is TokensRequired) {
                    showTokensUpsell(storeState.userSubscriptionPlan)
                    return
                }
                if (affordability == allowed) {
                    launchTask { validateCurrentStep() }
                    return
                }
                Timber.w("Unhandled affordability check state: $affordability")
            }

            TokenPromptDismissed -> updateStepState { it.copy(tokensUpsellDialogState = null) }

            TokenPromptConfirmed -> {
                // The prompt is cleared and navigation happens only when both the prompt and its
                // destination exist. A null destination leaves the prompt on screen.
                val tokenPrompt = currentStepState.tokensUpsellDialogState
                if (tokenPrompt != null) {
                    val destination = tokenPrompt.destination
                    if (destination != null) {
                        updateStepState { it.copy(tokensUpsellDialogState = null) }
                        val result: ExecutionResult = when (destination) {
                            // The subscription page and the token menu both open the same paywall
                            // entry point, with the reason NotEnoughTokens.
                            PurchaseDestination.SubscriptionPage,
                            PurchaseDestination.TokenMenu -> OpenPaywall(PaywallEntryPoint.NotEnoughTokens)

                            PurchaseDestination.TopUpPage -> OpenTopUp(TopUpSource.UpsellDialog)
                        }
                        navigate(result)
                        return
                    }
                }
            }

            ToastDismissed -> updateStepState { it.copy(snackbarState = null) }
        }
    }

    /**
     * Maps the store step at currentStepIndex into its matching UI model. Then it recomputes the
     * private-mode eligibility and merges everything into the current step state.
     */
    public fun buildUiState(storeState: BlueprintsStoreState) {
        val steps = storeState.steps
        val size = steps.size
        val index = storeState.currentStepIndex
        // An out-of-range index gives a null current step instead of throwing. For example, index
        // 3 with 3 steps, or index -1.
        val currentStep: StepUiState? = if (index >= 0 && index < size) {
            when (val step = steps[index]) {
                // Each store step becomes the screen step of the same kind: its entered value
                // becomes the selection, and the blueprint's defaults the offered values.
                is TextOption -> TextStep(
                    step.nodeId,
                    step.label,
                    step.placeholder,
                    step.isRequired,
                    step.validation?.minCharacters,
                    step.validation?.maxCharacters,
                    step.variable,
                    step.settingName,
                    step.value,
                    step.text,
                )

                is ImageOption -> step.toImageStep()

                is GroupedOption -> ImagesStep(
                    step.groupId,
                    ArrayList(step.options.map { option -> option.toImageStep() }),
                    step.isRequired,
                )

                is VideoOption -> VideoStep(
                    step.settingName,
                    step.nodeId,
                    step.label,
                    step.placeholder,
                    step.value,
                    ArrayList(step.validValues.filterNotNull().map { video -> DefaultVideoUrl(video.videoUrl, video.thumbnailUrl) }),
                    step.isRequired,
                )

                // A preset arrives as its value alone, so it is shown under that value, with no
                // image or video.
                is PresetOption -> PresetOptionsStep(
                    step.nodeId,
                    step.title,
                    step.isRequired,
                    step.variable,
                    step.settingName,
                    ArrayList(step.presetOptions.map { preset -> PresetOptionUiModel(preset, preset, null, null) }),
                    step.value,
                )

                else -> null
            }
        } else {
            // No step is shown here, but the counters and flags below are still updated.
            null
        }

        // Whether the private mode switch can be used from the current state
        // The switch counts as usable in two cases. When private mode is on, turning it off must
        // be allowed. When it is off, turning it on must be allowed or need only an upgrade. For
        // example, a store that answers UpgradeRequired to enabling still gives true.
        var isPremium = false
        if (storeState.isPrivateMode) {
            isPremium = store.reduce(storeState, SetPrivateMode(false)).interceptionResult == null
        } else {
            val canEnable = store.reduce(storeState, SetPrivateMode(true)).interceptionResult
            if (canEnable == null || canEnable is UpgradeRequired) {
                isPremium = true
            }
        }

        // copy keeps fields not listed here: errorModal, tokenPrompt, toastMessage, dialogState
        // and showPrivateModeInfo keep their current values.
        updateStepState { current ->
            current.copy(
                blueprintVersionId = storeState.blueprintVersionId,
                name = storeState.name,
                totalSteps = steps.size,
                currentStepIndex = storeState.currentStepIndex,
                currentStep = currentStep,
                cost = storeState.cost,
                isLastStep = storeState.isOnLastStep,
                isPrivateModeOn = storeState.isPrivateMode,
                isUserPremium = storeState.userHasLegacyPremiumFeatures,
                canTogglePrivateMode = isPremium,
            )
        }
    }

    /**
     * Reads the singleton again on each call, so the action always applies to the latest state,
     * not an earlier snapshot.
     */
    public fun updateStoreState(action: StoreAction) {
        val current = storeStateSingleton.getState()
        storeStateSingleton.setState(store.reduce(current, action).state as BlueprintsStoreState)
    }

    /** Applies [transform] to the step state, for the flow's jobs (BlueprintFlowJobs.kt). */
    internal fun updateContent(transform: (BlueprintStepState) -> BlueprintStepState) {
        updateStepState(transform = transform)
    }

    // Applies the change to the step state, whether it is shown directly or inside a wrapper state
    private inline fun updateStepState(
        keepWrapper: Boolean = false,
        transform: (BlueprintStepState) -> BlueprintStepState,
    ): StateChange? {
        // The loop runs until the compare-and-set succeeds. A concurrent writer makes it retry, so
        // transform can run more than once and must not have side effects.
        val stateFlow = uiStateHolder.stateFlow
        while (true) {
            val current = stateFlow.value as ScreenState
            // The step state is found either directly or as the content of a WrappedState. Any
            // other state type leaves next unchanged and gives a null change.
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is BlueprintStepState -> Pair(current, false)
                is WrappedState -> Pair(current.content, true)
                else -> null
            }
            var next: ScreenState = current
            var change: StateChange? = null
            if (found != null) {
                val previous = found.first
                val updated = transform(previous as BlueprintStepState)
                // Without keepWrapper, a wrapped state is replaced by the bare updated step state,
                // so the wrapper is dropped.
                next = if (keepWrapper && found.second && current is WrappedState) {
                    WrappedState(updated)
                } else {
                    updated
                }
                change = StateChange(previous, updated)
            }
            // If nothing was found, next equals current and the swap succeeds right away,
            // returning null.
            if (stateFlow.compareAndSet(current, next)) {
                return change
            }
        }
    }
}

/** The screen's image step for this store image step: its defaults offered, its value selected. */
private fun ImageOption.toImageStep(): ImageStep =
    ImageStep(nodeId, label, validValues, isRequired, settingName, value)
