/*
 * The blueprint flow view model's coroutine jobs and checks that its compiled form ran through
 * merged task classes missing from the tree (BlueprintFlowTask, BlueprintActionTask): following the
 * store into the screen state, publishing the screen state, moving on when the current step
 * answers its validation request (and running the blueprint when the last step does), going back
 * when it leaves Back to the flow, asking the step to validate or to handle Back; the token check
 * before generating with its out-of-tokens dialog; and the run itself: the inputs the steps
 * collected, sent to the blueprints service, the execution shown as the flow's result.
 */
package app.blueprint.steps

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import app.billing.pages.InsufficientTokensDialog
import app.billing.pages.PurchaseScreen
import app.blueprint.BlueprintInputParameterDomain
import app.blueprint.BlueprintInputsDomain
import app.blueprint2.BlueprintsRepositoryRef
import app.blueprints.BlueprintsService
import app.blueprints.BlueprintsStoreState
import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.blueprints.NextStepAction
import app.blueprints.PresetOption
import app.blueprints.TextOption
import app.blueprints.UIStep
import app.blueprints.VideoOption
import app.coroutines.launchTask
import app.core2.errorToSnackbar
import app.designsystem.state.DialogState
import app.messages.GlobalMessage
import app.model2.Plan2
import app.model3.ContentKind
import app.presets.TokenBalance
import app.tokens.ui.AmplifyFallbackException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterIsInstance
import timber.log.Timber

/** Rebuilds the screen state from the blueprint store on each change of the store's state. */
internal suspend fun BlueprintFlowViewModel.followStore() {
    storeStateSingleton.stateFlow.collect { buildUiState(it) }
}

/** Hands each screen state to [BlueprintFlowViewModel.blueprintUiStateFlow], which the step view models read. */
internal suspend fun BlueprintFlowViewModel.publishUiState() {
    uiStateHolder.stateFlow.collect { blueprintUiStateFlow.channel.send(it) }
}

/**
 * Moves the store to the next step each time the current step answers its validation request with
 * [ValidationPassed]; on the last step that answer runs the blueprint instead.
 */
internal suspend fun BlueprintFlowViewModel.followStepAnswers() {
    blueprintValidationFlow.flow.filterIsInstance<ValidationPassed>().collect {
        if (!storeStateSingleton.getState().isOnLastStep) {
            updateStoreState(NextStepAction)
        } else if (pendingJob?.isActive != true && currentStepState.result == null) {
            pendingJob = launchTask { runBlueprint() }
        }
    }
}

/** Goes to the previous step each time the current step answers a handed-on Back with [BackNotHandled]. */
internal suspend fun BlueprintFlowViewModel.followBackAnswers() {
    blueprintValidationFlow.flow.filterIsInstance<BackNotHandled>().collect { goToPreviousStep() }
}

/** Asks the store's current step to validate its input (Next, Generate); nothing when there is none. */
internal suspend fun BlueprintFlowViewModel.validateCurrentStep() {
    val state = storeStateSingleton.getState()
    val step = state.steps.getOrNull(state.currentStepIndex) ?: return
    validateStep(step)
}

/** Hands Back to the current step, which goes back within itself (from a preview to its picker). */
internal suspend fun BlueprintFlowViewModel.handBackToStep() {
    blueprintValidationFlow.emit(BackRequested)
}

/** The request by which each kind of store step is asked to validate its input. */
internal fun validationRequestFor(step: UIStep): Any? = when (step) {
    is TextOption -> ValidationRequested
    is ImageOption -> ImageValidationRequested
    is GroupedOption -> ContinueRequested
    is VideoOption -> VideoValidationRequested
    is PresetOption -> PresetValidationRequested
    else -> null
}

/**
 * How many tokens a user on [plan] lacks to pay [cost], or null when the balance covers it (the
 * app's token rule): the subscription and top-up tokens count, and the rollover tokens on a paid
 * plan, or on Free with rollover access. For example, 40 + 10 tokens and a cost of 60 lack 10.
 */
internal fun checkAffordability(cost: Int, tokens: TokenBalance, plan: Plan2): Int? {
    val rollover = if (plan == Plan2.Free && !tokens.hasRolloverTokenAccess) 0 else tokens.rolloverTokens
    val spendable = tokens.subscriptionTokens + tokens.topUpTokens + rollover
    return if (spendable >= cost) null else cost - spendable
}

/**
 * Shows the out-of-tokens dialog for a user on [plan]: a Free user is offered an upgrade (the
 * subscription page), a paid user a top-up. Confirming goes there (TokenPromptConfirmed), dismissing
 * closes it (TokenPromptDismissed).
 */
internal fun BlueprintFlowViewModel.showTokensUpsell(plan: Plan2) {
    val free = plan == Plan2.Free
    val dialog = InsufficientTokensDialog(
        DialogState(
            title = R.string.upsell_dialog_no_tokens_title,
            body = R.string.upsell_dialog_no_tokens_paid_tokens_description,
            confirmTextRes = if (free) R.string.general_upgrade else R.string.general_top_up,
            dismissTextRes = R.string.general_cancel,
        ),
        if (free) PurchaseScreen.SubscriptionPage else PurchaseScreen.TopUpPage,
    )
    updateContent { it.copy(tokensUpsellDialogState = dialog) }
}

/** The blueprints service the flow runs blueprints through (the graph's use-case holder's service). */
private val BlueprintFlowViewModel.blueprintsService: BlueprintsService
    get() = (analyticsTrackerHolder.delegate as BlueprintsRepositoryRef).service as BlueprintsService

/**
 * Runs the blueprint with the inputs the steps collected. The flow shows the started execution as
 * its result (pending while it renders), follows its id (the tracker then sends no notification of
 * its own), announces it as the newest blueprint result and keeps the entered prompts in each text
 * step's history. Inputs that can't be built, or a failed request, show an error snackbar.
 */
internal suspend fun BlueprintFlowViewModel.runBlueprint() {
    try {
        val storeState = storeStateSingleton.getState()
        val inputs = blueprintInputs(storeState)
        if (inputs == null) {
            Timber.w("Failed to create blueprint inputs for generation")
            updateContent { it.copy(snackbarState = errorToSnackbar(AmplifyFallbackException())) }
            return
        }
        val executionId = try {
            blueprintsService.executeBlueprint(inputs)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            updateContent { it.copy(snackbarState = errorToSnackbar(error)) }
            return
        }
        pendingSourceId = executionId
        pendingGenerationIds.add(executionId)
        executionTracker.trackExecutionIds(true, listOf(executionId))
        newestGenerationIdNotifier.addResult(executionId, ContentKind.BLUEPRINT)
        updateContent { it.copy(result = Result(executionId, isPending = true)) }
        val blueprintId = savedBlueprintState.blueprintId ?: return
        for (step in storeState.steps) {
            val text = (step as? TextOption)?.value?.takeIf { it.isNotBlank() } ?: continue
            promptHistoryRepository.savePrompt(text, blueprintId, step.nodeId)
        }
    } finally {
        pendingJob = null
    }
}

/**
 * The request to run the blueprint of [state] with its steps' inputs, or null when a required input
 * is missing or no input was given. Images and videos come first, then texts and presets, then the
 * text variables of each node (sent together under the text setting as name/value pairs). The run
 * is public unless private mode is on.
 */
internal fun blueprintInputs(state: BlueprintsStoreState): BlueprintInputsDomain? {
    val media = ArrayList<BlueprintInputParameterDomain>()
    val texts = ArrayList<BlueprintInputParameterDomain>()
    val variables = LinkedHashMap<String, MutableList<TextOption>>()
    /** Adds [image]'s URL; false for a required image without one. */
    fun addImage(image: ImageOption): Boolean {
        val url = image.value?.takeIf { it.isNotBlank() } ?: return !image.isRequired
        media.add(BlueprintInputParameterDomain(image.nodeId, image.settingName.rawValue, url))
        return true
    }
    for (step in state.steps) {
        when (step) {
            is TextOption -> {
                val value = step.value?.takeIf { it.isNotBlank() }
                when {
                    value == null -> if (step.isRequired) return null
                    step.settingName == SettingName.TextVariables ->
                        variables.getOrPut(step.nodeId) { mutableListOf() }.add(step)
                    else -> texts.add(BlueprintInputParameterDomain(step.nodeId, step.settingName.rawValue, value))
                }
            }
            is ImageOption -> if (!addImage(step)) return null
            is GroupedOption -> for (image in step.options) if (!addImage(image)) return null
            is VideoOption -> {
                val url = step.value?.takeIf { it.isNotBlank() }
                if (url != null) {
                    media.add(BlueprintInputParameterDomain(step.nodeId, step.settingName.rawValue, url))
                } else if (step.isRequired) {
                    return null
                }
            }
            is PresetOption -> {
                val value = step.value
                if (value == null) {
                    if (step.isRequired) return null
                } else if (step.settingName == SettingName.TextVariables) {
                    // A preset that fills a text variable needs the variable's name.
                    val variable = step.variable?.takeIf { it.isNotBlank() } ?: return null
                    texts.add(
                        BlueprintInputParameterDomain(
                            step.nodeId,
                            step.settingName.rawValue,
                            listOf(mapOf("name" to variable, "value" to value)),
                        ),
                    )
                } else {
                    // The store keeps a preset option as its value alone, which is what is sent.
                    texts.add(BlueprintInputParameterDomain(step.nodeId, step.settingName.rawValue, value))
                }
            }
            else -> Unit
        }
    }
    val grouped = ArrayList<BlueprintInputParameterDomain>()
    for ((nodeId, inputs) in variables) {
        val pairs = inputs.mapNotNull { input ->
            val variable = input.variable ?: return@mapNotNull null
            val text = input.value ?: return@mapNotNull null
            mapOf("name" to variable, "value" to text)
        }
        if (pairs.isNotEmpty()) grouped.add(BlueprintInputParameterDomain(nodeId, SettingName.Text.rawValue, pairs))
    }
    val parameters = ArrayList<BlueprintInputParameterDomain?>(media + texts + grouped)
    if (parameters.isEmpty()) return null
    return BlueprintInputsDomain(state.blueprintVersionId, parameters, !state.isPrivateMode)
}

/**
 * The global message that a blueprint run named [blueprintName] finished while its flow was open,
 * which the flow posts to the app's message queue when it closes.
 */
data class BlueprintGenerationCompleted(val blueprintName: String) : GlobalMessage
