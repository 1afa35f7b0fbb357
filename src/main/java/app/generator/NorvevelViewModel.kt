/*
 * Backs the norvevel sheet: it mirrors the norvevel store, held in stateHolder, into a saved sheet
 * state that the screen observes, then submits the chosen upscale (or, for a balance short of its
 * cost, shows the out-of-tokens dialog instead) and navigates once a job exists.
 * Loading the user dispatches plan and token balance into the store, after which applyState copies
 * the store's modes, scale options, cost and minimum size into the sheet. All sheet writes go
 * through updateSheet, which retries a compare-and-set so that concurrent updates are not lost.
 * After a submit, the token balance is refreshed before any navigation, and navigation is skipped
 * once closed is set.
 */
package app.generator

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.graphql.ModelMatrixGenerationInputs
import ai.leonardo.graphql.toModelMatrixInputs
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.generation6.GenerationActions as GenerationApi
import app.navigation.NavigationViewModel as BaseViewModel
import app.screen.ScreenContent
import app.screen.ScreenState
import app.screen.WrappedScreenState
import app.model2.Plan2 as PlanTier
import app.core2.errorToSnackbar as toUiError
import app.error.LeoError as GenericError
import errors.AppException
import app.coroutines.launchCatching as launchSafely
import app.norvevel.toRequestBody as toModelMatrixInput
import app.sync.GenerationPoller as GenerationRepository
import app.norvevel.awaitGeneration
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import app.request.RequestError as GenericErrorMessage
import app.messages.MessageQueue as Messenger
import app.model.BasicPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.FuturePlan as LegacyPlan
import app.model.ProPlan
import app.model.StandardPlan
import app.navigation2.GarviNiaRoute as GenerationRoute
import app.navigation2.UpsellRoute as PlansRoute
import app.navigation2.NorvevelSheet as UpscalerRoute
import app.coroutines2.ViewModelStateHolder as SavedStateHolder
import app.state.StateChange
import timber.log.Timber
import app.presets.TokenBalance
import app.analytics.events.UpscaleStarted
import app.analytics.events.NorvevelOpened
import app.norvevel.UpscaleRequest
import app.norvevel.UpscaleResponse
import app.norvevel.UpscaleJob
import generations.GenerationsMonitor as UpscaleJobNotifier
import app.norvevel.CreativityLevel as Creativity
import app.norvevel.SetSubscriptionPlan as SetPlan
import app.norvevel.SetRemainingTokens as SetTokenBalance
import app.norvevel.NorvevelSource as UpscaleImage
import app.norvevel.UpscaleMode
import app.generator.toNorvevelSource as toUpscaleImage
import upscalerstate.NorvevelStateHolder
import analytics.events.UpsellEvent as UpsellClicked
import analytics.events.UpsellDestination
import app.generator.ScaleOption as ScaleOptionItem
import app.generator.NorvevelSheetUiState as NorvevelSheet
import app.generator.CloseNavAction as Close
import analytics.events.GenerationFeature as UpsellSource
import app.billing2.UserDetails
import app.billing2.AppConfig as UserRepository
import app.norvevel.callApi
import app.norvevel.upscale
import app.generator.OpenSubscriptionNavAction as OpenPlans
import app.generator.OpenImageNavAction as OpenGeneration
import app.billing.pages.InsufficientTokensDialog
import app.billing.pages.PurchaseScreen
import app.billing.resolvePurchaseTarget
import app.navigation2.PaywallEntryPoint as TopUpSource
import app.norvevel.NotEnoughTokens
import app.norvevel.findNotEnoughTokens
import app.presets.PaidLowTokensState

/**
 * View model of the norvevel sheet: mirrors the norvevel store into the saved sheet state,
 * submits upscales and navigates once a job has been started.
 */
class NorvevelViewModel(
    val stateHolder: NorvevelStateHolder,
    val userRepository: UserRepository,
    val generationApi: GenerationApi,
    val metadataProvider: io.sentry.internal.debugmeta.DebugMetaLoader,
    val ioContext: app.crash.CrashReporter,
    val upscaleJobNotifier: UpscaleJobNotifier,
    val generationRepository: GenerationRepository,
    val messenger: Messenger,
    val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    var closed = false

    var submitted = false

    /**
     * Decoded from the saved state handle on first access; init reads it at once through the
     * analytics event.
     */
    val route: UpscalerRoute by lazy { savedStateHandle.toRoute<UpscalerRoute>() }

    private val image: UpscaleImage by lazy { route.toUpscaleImage() }

    /**
     * The initial sheet is built from the route's image id, width, height and video flag, with
     * Precise mode, Mid creativity, empty option lists and zero values until applyState fills them
     * from the store.
     */
    val sheetState: SavedStateHolder<NorvevelSheet> =
        SavedStateHolder(
            savedStateHandle,
            viewModelScope,
            "norvevel-sheet-ui-state",
            NorvevelSheet(
                route.sourceId,
                route.sourceWidth,
                route.sourceHeight,
                false,
                emptyList(),
                UpscaleMode.Precise,
                emptyList(),
                0,
                true,
                Creativity.Mid,
                0,
                null,
                null,
                route.isSourceTransparent,
                false,
                null,
                null,
            ),
        )

    /**
     * Tracks the opening, then loads the user without forcing a refresh and mirrors the store into
     * the sheet; any failure is shown as a sheet error instead.
     */
    init {
        analyticsTracker.track(NorvevelOpened(route.entryPoint, image.type))
        stateHolder.dispatch(app.norvevel.SetSource(image))
        launchSafely(
            { applyState(loadUser(force = false)) },
            { error -> showError(error) },
        )
    }

    /**
     * The base class reaches the sheet state through this holder.
     */
    override val startDestination get() = sheetState

    /**
     * Reads one snapshot of the store, so the request and the analytics event describe the same
     * selection even if the store changes during the call.
     */
    suspend fun submitUpscale() {
        val state = stateHolder.state
        // A balance short of the upscale's cost shows the out-of-tokens dialog; nothing is sent.
        val lacking = state.findNotEnoughTokens()
        if (lacking != null) {
            showTokensDialog(lacking)
            return
        }
        val inputs: ModelMatrixGenerationInputs? =
            if (state.source != null && state.availableModes.contains(state.mode) && state.findSelectedScaleOption() != null) {
                state.toModelMatrixInput().toModelMatrixInputs()
            } else {
                null
            }
        // Throws a generic AppException when there is no image, the mode is not among the
        // available modes, or no scale option is selected.
        if (state.findSelectedScaleOption() == null || inputs == null) {
            throw AppException(GenericError(null))
        }
        val request = UpscaleRequest(
            inputs.model,
            inputs.teamId,
            inputs.collectionIds,
            inputs.public,
            inputs.parameters,
        )
        val response: UpscaleResponse = callApi { generationApi.upscale(request) }
        analyticsTracker.track(
            UpscaleStarted(
                state.mode,
                state.scale,
                state.reduceNoise,
                state.creativity,
                image.type,
                route.entryPoint,
                state.tokenCost,
            ),
        )
        val job = UpscaleJob(response.jobId, route.sourceId, route.knownVariationIds.toSet())
        // The job is recorded before the balance refresh and navigation, so it is registered even
        // if those are slow or the sheet is closed.
        upscaleJobNotifier.jobs.add(job)
        refreshTokenBalance()
        // When closed is set, the job still exists but no navigation happens.
        if (!closed) {
            // From the viewer the sheet just closes; from the Fab it waits for the generation and
            // opens it.
            when (route.entryPoint) {
                NorvevelEntryPoint.Viewer -> navigate(Close)
                NorvevelEntryPoint.Fab -> openGeneration(job)
            }
        }
    }

    /**
     * The sheet's events: a chosen mode, creativity, scale or reduce-noise setting goes to the store
     * and back into the sheet, the upscale button submits (a failure shows as the sheet's error), a
     * dismissal closes the sheet and a shown error is cleared.
     */
    fun onEvent(event: NorvevelSheetUiEvent) {
        when (event) {
            is OnModeSelected -> stateHolder.dispatch(app.norvevel.SetMode(event.mode))
            is OnCreativitySelected -> stateHolder.dispatch(app.norvevel.SetCreativity(event.creativity))
            is ScaleSelected -> stateHolder.dispatch(app.norvevel.SetScale(event.factor))
            is ReduceNoiseChanged -> stateHolder.dispatch(app.norvevel.SetReduceNoise(event.reduceNoise))
            NorvevelSheetUiEvent.SubmitClicked -> {
                setSubmitting(true)
                launchSafely({ submitUpscale() }, { error -> showError(error) })
            }
            NorvevelSheetUiEvent.SheetDismissed -> {
                closed = true
                navigate(Close)
            }
            NorvevelSheetUiEvent.SnackbarMessageShown -> updateSheet { sheet -> sheet.copy(error = null) }
            NorvevelSheetUiEvent.TokensDialogConfirmed -> {
                var page: PurchaseScreen? = null
                updateSheet { sheet -> sheet.copy(dialog = null).also { page = sheet.dialog?.destination } }
                when (page) {
                    PurchaseScreen.TopUpPage -> navigate(OpenTopUp(TopUpSource.UpsellDialog))
                    PurchaseScreen.SubscriptionPage, PurchaseScreen.TokenMenu -> openPlans()
                    null -> Unit
                }
            }
            NorvevelSheetUiEvent.TokensDialogDismissed -> updateSheet { sheet -> sheet.copy(dialog = null) }
        }
        applyState(null)
    }

    /**
     * Shows the out-of-tokens dialog for [lacking], leading to a top-up on a paid plan and to the
     * plans on Free; the sheet can be submitted again.
     */
    fun showTokensDialog(lacking: NotEnoughTokens) {
        val (dialog, page) = resolvePurchaseTarget(lacking.error, canTopUp = lacking.error is PaidLowTokensState)
        updateSheet { sheet -> sheet.copy(isSubmitting = false, dialog = InsufficientTokensDialog(dialog, page)) }
    }

    /**
     * Clears the submitting flag along with setting the error, so the sheet can be submitted
     * again.
     */
    fun showError(error: AppException) {
        updateSheet { sheet ->
            sheet.copy(
                isSubmitting = false,
                error = toUiError(error),
            )
        }
    }

    /**
     * Takes only the first user emission; force is handed to the repository, and the user is
     * returned so applyState can build the balance text from it.
     */
    suspend fun loadUser(force: Boolean): UserDetails {
        val holder = stateHolder
        val user = userRepository.userFlow(force).first()
        val plan = user.plan
        val features = user.featureAccess
        val tier = when (plan) {
            // Legacy plans are treated as the free tier.
            FreePlan, is LegacyPlan -> PlanTier.Free
            FreePlusPlan -> PlanTier.FreePlus
            BasicPlan -> PlanTier.Basic
            StandardPlan -> PlanTier.Standard
            ProPlan -> PlanTier.Pro
            // The plan type is open (a Java class): any other plan counts as free, like a legacy one.
            else -> PlanTier.Free
        }
        holder.dispatch(SetPlan(tier, features.hasLegacyPremiumFeatures))
        val balance = TokenBalance(
            user.subscriptionTokens,
            user.rolloverTokens,
            user.topUpTokens,
            features.hasRolloverAccess,
        )
        holder.dispatch(SetTokenBalance(balance))
        return user
    }

    /**
     * The same source goes to the analytics event and the plans route, so both record one origin.
     */
    fun openPlans() {
        val destination = UpsellDestination.Plans
        val source = UPSELL_SOURCE
        analyticsTracker.track(UpsellClicked(source, destination))
        navigate(OpenPlans(PlansRoute(source)))
    }

    /**
     * Opens the image of the awaited upscale with the new upscale variation, falling back to the
     * job's source image; with neither, a generic message is shown and the sheet closes.
     */
    suspend fun openGeneration(job: UpscaleJob) {
        val generation = generationRepository.awaitGeneration(job)
        val generationId = generation?.generatedImageId ?: job.generationId
        if (generationId == null) {
            messenger.show(GenericErrorMessage(null))
            navigate(Close)
            return
        }
        navigate(OpenGeneration(GenerationRoute(generationId, generation?.id)))
    }

    suspend fun refreshTokenBalance() {
        try {
            // Forced reload, so the balance reflects the tokens just spent; the three-second
            // BALANCE_REFRESH_TIMEOUT is passed along with it.
            kotlinx.coroutines.withTimeoutOrNull(BALANCE_REFRESH_TIMEOUT) { loadUser(force = true) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Couldn't refresh the token balance after starting an upscale")
        }
    }

    fun setSubmitting(submitting: Boolean) {
        updateSheet { sheet -> sheet.copy(isSubmitting = submitting) }
    }

    /**
     * A null user keeps the balance text already in the sheet, so calls without a user only
     * refresh the store-derived fields.
     */
    fun applyState(user: UserDetails?) {
        val state = stateHolder.state
        updateSheet { sheet ->
            val scaleOptions = state.scaleOptions.map { option ->
                val width = option.outputWidth
                val height = option.outputHeight
                // The fourth value is the size in megapixels, e.g. 2048 by 1536 gives 3145728 /
                // 1E06 = 3.145728.
                ScaleOptionItem(option.factor, width, height, height.toDouble() * width / 1E06, option.availability)
            }
            val tokenBalanceText = if (user != null) user.getFormattedTotalTokens() else sheet.tokenBalanceText
            // The minimum size is only reported while the selected image is smaller than it.
            var minimumSize = state.minimumSourceDimension
            val stateImage = state.source
            if (stateImage != null && minimumSize != null) {
                // With a minimum of 1024, an 800 by 1200 image keeps the minimum, since its width
                // is short, while 1024 by 1024 clears it.
                if (stateImage.width >= minimumSize && stateImage.height >= minimumSize) {
                    minimumSize = null
                }
            } else {
                minimumSize = null
            }
            sheet.copy(
                noModesAvailable = state.availableModes.isEmpty(),
                availableModes = state.availableModes,
                mode = state.mode,
                scaleOptions = scaleOptions,
                scaleFactor = state.scale,
                enhanceDetails = state.reduceNoise,
                creativity = state.creativity,
                tokenCost = state.tokenCost,
                tokenBalanceText = tokenBalanceText,
                minimumSize = minimumSize,
            )
        }
    }

    /**
     * Applies [transform] to the sheet, either held directly or inside a wrapping screen state,
     * retrying until the state flow accepts the new value.
     */
    private inline fun updateSheet(transform: (NorvevelSheet) -> NorvevelSheet) {
        val flow = sheetState.stateFlow
        var previous: Any?
        var next: ScreenState
        // If another writer changed the flow after it was read, compareAndSet fails and the loop
        // reruns with the new value, so transform may run more than once and must not rely on
        // running once.
        do {
            previous = flow.value
            next = previous as ScreenState
            val target: Pair<NorvevelSheet, Boolean>? = when (next) {
                is NorvevelSheet -> Pair(next, false)
                is WrappedScreenState -> (next.unwrap() as? NorvevelSheet)?.let { Pair(it, true) }
                else -> null
            }
            // A state that is neither a sheet nor a wrapped sheet is written back unchanged.
            val result: Pair<Any?, StateChange?> = if (target == null) {
                Pair(next, null)
            } else {
                val content = target.first
                val wrapped = target.second
                val updated = transform(content)
                val newState = if (!wrapped || next !is WrappedScreenState || updated !is ScreenContent) {
                    updated
                } else {
                    next.rewrap(updated)
                }
                Pair(newState, StateChange(content, updated))
            }
            val resultState = result.first as ScreenState
            // The computed state replaces next only when a change was produced.
            if (result.second != null) {
                next = resultState
            }
        } while (!flow.compareAndSet(previous, next as NorvevelSheet))
    }

    companion object {
        val UPSELL_SOURCE = UpsellSource.GenerationUpscale

        /**
         * Three seconds, used by refreshTokenBalance.
         */
        val BALANCE_REFRESH_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)
    }
}
