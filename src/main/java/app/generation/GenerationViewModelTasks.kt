/*
 * The coroutine bodies the image generation view model (GenerationViewModel) launches: the five
 * start-up collectors and their error handler, the generate task, the reset-to-defaults and
 * switch-to-video tasks with their fallback, the save of the "don't ask again" choice and the open
 * of a video preset. Each is a suspend function object built the way the view model's calls build
 * them (view model, an unused completion, a kind), so launch and launchGeneration run it in
 * viewModelScope.
 */
package app.generation

import app.auth.AuthState
import app.blueprint.steps.checkAffordability
import app.error2.AppException
import app.generation4.PresetSelectionResult
import app.interop.BlueprintOverviewHelpers
import app.model2.Plan2
import app.model3.ResultEntry
import app.presets.FreeLowTokens
import app.presets.PaidLowTokensState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** The key under which the "don't ask again" choice of the reset-to-defaults dialog is kept. */
private const val DONT_ASK_RESET_DEFAULTS_KEY = "key_dont_ask_reset_defaults_confirmation"

/**
 * The start-up collectors the view model launches in its init, one per [kind]: 0 publishes the
 * screen state rebuilt from every store change (which also ends the first Loading), 1 puts the
 * starting state back when the user signs out, 2 keeps the newest generation's id for the screen, 3 loads
 * the model configuration, loads the store, takes a pending image reference waiting for the screen and
 * re-checks the generation (its AppException goes to the GenerationErrorCoroutine), 5 loads the
 * user's generation history for each change of the user's details and applies each visibility update.
 */
class GenerationCoroutine(
    private val viewModel: GenerationViewModel,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> vm.imageGenStateHolder.stateFlow.collect { vm.stateHolder.update(vm.createDefaultState()) }
            1 -> vm.appConfig.observeAuthState().collect { state ->
                if (state == AuthState.SignedOut) vm.stateHolder.update(vm.appComponent)
            }
            2 -> vm.newestGenerationIdNotifier.getNewestGenerationIds().collect { entry ->
                vm.updateGenerateInput(vm.getInputState().copy(newestGenerationId = (entry as ResultEntry).id))
            }
            3 -> {
                vm.getImageModelConfigurationUseCase()
                // The store is loaded once the configuration (and with it the presets) is there.
                vm.loadInitialState()
                // A pending image reference (the image button's) is taken once the presets it names are there.
                vm.consumePendingImageReference()
                vm.checkGenerationAllowed(false)
            }
            else -> {
                val load = GenerationHistoryLoad(vm, null)
                combine(vm.fetchSourceMonitor.userDetailsFlow(), vm.visibilityUpdates) { user, update -> load(user, update) }
                    .collect { vm.stateHolder.update(it) }
            }
        }
    }
}

/**
 * Hands an AppException of a start-up collector or of the generate click (kind 14) to the view
 * model's error report; a failed generate run is first ended, as the image
 * generation error handler ends it: the in-progress flag is cleared and the loading screen hidden.
 */
class GenerationErrorCoroutine(
    private val viewModel: GenerationViewModel,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        if (kind == 14) {
            viewModel.inProgress.set(false)
            viewModel.cancel()
            // A refused generate request goes to the helper's generation error handler (moderation errors).
            viewModel.threadCache.handleGenerationError(error)
        } else {
            viewModel.reportError(error)
        }
    }
}

/**
 * The generate click (kind 15): the generation body (runGenerationCoroutine,
 * GenerationCoroutine.kt) runs on the content the screen shows, as both its previous and its
 * current state. Its paywall error is the signed-in user's balance (the server's user details)
 * checked against the store's token cost, as the blueprint flow checks it: short, the body shows
 * the not-enough-tokens upsell instead of generating.
 */
class SuspendTask(
    private val viewModel: GenerationViewModel,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val content = viewModel.rootGraph.currentValue as? ContentState ?: return
        val account = viewModel.fetchSourceMonitor.userDetailsFlow().first()?.let { BlueprintOverviewHelpers.toPlatformTextStyle(it) }
        val plan = account?.subscriptionPlan
        val short = account != null && checkAffordability(viewModel.imageGenStateHolder.state.tokenCost, account.tokens, account.subscriptionPlan) != null
        viewModel.runGenerationCoroutine(if (!short) null else if (plan == Plan2.Free) FreeLowTokens else PaidLowTokensState(plan == Plan2.Pro), content, content)
    }
}

/**
 * The settings actions on the screen's [content]: kind 0 resets the settings to their defaults at
 * once when the user chose not to be asked again, else opens the confirmation dialog; kind 1
 * switches to video generation (the type is saved, then the video screen opens).
 */
class ContentStateTask(
    private val viewModel: GenerationViewModel,
    private val content: ContentState,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> {
                val store = vm.authSession.generateRepository.store
                val dontAsk = store.observeBoolean(DONT_ASK_RESET_DEFAULTS_KEY).firstOrNull() ?: false
                if (dontAsk) {
                    vm.stateHolder.update(vm.resolveLoadedState(true).copy(showResetToDefaultsDialog = false))
                } else {
                    vm.stateHolder.update(content.copy(showResetToDefaultsDialog = true))
                }
            }
            else -> {
                vm.stateHolder.update(content.copy(showGenerationSelectorDropDown = false))
                vm.storyRepository.setGenerateType("video_gen")
                vm.emitNavRequest(OpenCaldaZa)
            }
        }
    }
}

/** A failed reset: the content the action started from is shown again and the error reported. */
class ContentStateFallback(
    private val viewModel: GenerationViewModel,
    private val content: ContentState,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        viewModel.stateHolder.update(content)
        viewModel.reportError(error)
    }
}

/** Saves the "don't ask again" choice of the reset-to-defaults dialog (kind 14). */
class ViewModelTask(
    private val viewModel: GenerationViewModel,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.authSession.generateRepository.store.setBoolean(DONT_ASK_RESET_DEFAULTS_KEY, true)
}

/** A video preset picked on the image screen (kind 11): the video type is saved and its screen opens. */
class SuspendBlock(
    private val viewModel: GenerationViewModel,
    @Suppress("unused") private val target: PresetSelectionResult,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storyRepository.setGenerateType("video_gen")
        viewModel.emitNavRequest(OpenCaldaZa)
    }
}
