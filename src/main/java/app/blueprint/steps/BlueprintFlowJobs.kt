/*
 * The blueprint flow view model's coroutine jobs and checks that its first-commit form ran through
 * merged task classes missing from the tree (BlueprintFlowTask, BlueprintActionTask): following the
 * store into the screen state, publishing the screen state, moving on when the current step
 * answers its validation request, going back when it leaves Back to the flow, asking the step to validate or to handle Back; and the token
 * check before generating. What those classes did beyond this (executing the run on the last step,
 * the token upsell dialog, analytics) is not in the tree and is left out.
 */
package app.blueprint.steps

import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.blueprints.NextStepAction
import app.blueprints.PresetOption
import app.blueprints.TextOption
import app.blueprints.UIStep
import app.blueprints.VideoOption
import app.messages.GlobalMessage
import app.presets.TokenBalance
import kotlinx.coroutines.flow.filterIsInstance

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
 * [ValidationPassed]. On the last step the run would execute; that work is missing from the tree.
 */
internal suspend fun BlueprintFlowViewModel.followStepAnswers() {
    blueprintValidationFlow.flow.filterIsInstance<ValidationPassed>().collect {
        if (!storeStateSingleton.getState().isOnLastStep) {
            updateStoreState(NextStepAction)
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
 * How many tokens the user lacks to pay [cost], or null when the balance covers it. The balance the
 * user may spend is the subscription and top-up tokens, and the rollover tokens when the user has
 * rollover access. For example, 40 + 10 tokens and a cost of 60 lack 10.
 */
internal fun checkAffordability(cost: Int, tokens: TokenBalance): Int? {
    val spendable = tokens.subscriptionTokens + tokens.topUpTokens +
        (if (tokens.hasRolloverTokenAccess) tokens.rolloverTokens else 0)
    return if (spendable >= cost) null else cost - spendable
}

/**
 * The global message that a blueprint run named [blueprintName] finished while its flow was open,
 * which the flow posts to the app's message queue when it closes.
 */
data class BlueprintGenerationCompleted(val blueprintName: String) : GlobalMessage
