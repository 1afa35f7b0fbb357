/*
 * Backs the norvevel sheet: it mirrors the norvevel store, held in stateHolder, into a saved sheet
 * state that the screen observes, then submits the chosen upscale and navigates once a job exists.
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
import api.GenerationApi
import base.BaseViewModel
import base.ScreenContent
import base.ScreenState
import base.WrappedScreenState
import billing.PlanTier
import errormapping.toUiError
import errorreasons.GenericError
import errors.AppException
import extensions.launchSafely
import extensions.toModelMatrixInput
import generations.GenerationRepository
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import messages.GenericErrorMessage
import messaging.Messenger
import app.model.BasicPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import plans.LegacyPlan
import app.model.ProPlan
import app.model.StandardPlan
import routes.GenerationRoute
import routes.PlansRoute
import routes.UpscalerRoute
import state.SavedStateHolder
import state.StateChange
import timber.log.Timber
import app.presets.TokenBalance
import upscaleanalytics.UpscaleStarted
import upscaleanalytics.NorvevelOpened
import upscaleapi.UpscaleRequest
import upscaleapi.UpscaleResponse
import upscalejobs.UpscaleJob
import upscalejobs.UpscaleJobNotifier
import upscalermodel.Creativity
import upscalermodel.SetPlan
import upscalermodel.SetTokenBalance
import upscalermodel.UpscaleImage
import upscalermodel.UpscaleMode
import upscalermodel.toUpscaleImage
import upscalerstate.NorvevelStateHolder
import upsell.UpsellClicked
import upsell.UpsellDestination
import app.analytics.events.UpsellSource
import app.billing2.UserDetails
import user.UserRepository
import utils.callApi
import utils.dispatch

/**
 * View model of the norvevel sheet: mirrors the norvevel store into the saved sheet state,
 * submits upscales and navigates once a job has been started.
 */
class NorvevelViewModel(
    val stateHolder: NorvevelStateHolder,
    val userRepository: UserRepository,
    val generationApi: GenerationApi,
    val metadataProvider: io.sentry.internal.debugmeta.DebugMetaLoader,
    val ioContext: lx.f_2,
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
    val sheetState: SavedStateHolder =
        SavedStateHolder(
            savedStateHandle,
            viewModelScope,
            "norvevel-sheet-ui-state",
            NorvevelSheet(
                route.imageId,
                route.width,
                route.height,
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
                route.isVideo,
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
        launchSafely(
            { applyState(loadUser(force = false)) },
            { error -> showError(error) },
        )
    }

    /**
     * The base class reaches the sheet state through this holder.
     */
    override fun uiStateHolder(): SavedStateHolder = sheetState

    /**
     * Reads one snapshot of the store, so the request and the analytics event describe the same
     * selection even if the store changes during the call.
     */
    suspend fun submitUpscale() {
        val state = stateHolder.state
        val inputs: ModelMatrixGenerationInputs? =
            if (state.image != null && state.availableModes.contains(state.mode) && state.selectedScaleOption() != null) {
                state.toModelMatrixInput().toModelMatrixInputs()
            } else {
                null
            }
        // Throws a generic AppException when there is no image, the mode is not among the
        // available modes, or no scale option is selected.
        if (state.selectedScaleOption() == null || inputs == null) {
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
                state.scaleFactor,
                state.enhanceDetails,
                state.creativity,
                image.type,
                route.entryPoint,
                state.tokenCost,
            ),
        )
        val job = UpscaleJob(response.jobId, route.generationId, gx.n_2.b1(route.imageIds))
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
        val features = user.features
        val tier = when (plan) {
            // Legacy plans are treated as the free tier.
            FreePlan, is LegacyPlan -> PlanTier.Free
            FreePlusPlan -> PlanTier.FreePlus
            BasicPlan -> PlanTier.Basic
            StandardPlan -> PlanTier.Standard
            ProPlan -> PlanTier.Pro
        }
        holder.dispatch(SetPlan(tier, features.isTeam))
        val balance = TokenBalance(
            user.subscriptionTokens,
            user.paidTokens,
            user.rolloverTokens,
            features.isUnlimited,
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
     * Prefers the id of the awaited generation and falls back to the job's own generation id; with
     * neither, a generic message is shown and the sheet closes.
     */
    suspend fun openGeneration(job: UpscaleJob) {
        val generation = generationRepository.awaitGeneration(job)
        val generationId = generation?.id ?: job.generationId
        if (generationId == null) {
            messenger.show(GenericErrorMessage)
            navigate(Close)
            return
        }
        navigate(OpenGeneration(GenerationRoute(generationId, generation?.imageId)))
    }

    suspend fun refreshTokenBalance() {
        try {
            // Forced reload, so the balance reflects the tokens just spent; the three-second
            // BALANCE_REFRESH_TIMEOUT is passed along with it.
            oy.f0_2.O(BALANCE_REFRESH_TIMEOUT) { loadUser(force = true) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.a.b(e, "Couldn't refresh the token balance after starting an upscale")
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
                val width = option.width
                val height = option.height
                // The fourth value is the size in megapixels, e.g. 2048 by 1536 gives 3145728 /
                // 1E06 = 3.145728.
                ScaleOptionItem(option.factor, width, height, height.toDouble() * width / 1E06, option.available)
            }
            val tokenBalanceText = if (user != null) user.tokenBalanceText() else sheet.tokenBalanceText
            // The minimum size is only reported while the selected image is smaller than it.
            var minimumSize = state.minimumSize
            val stateImage = state.image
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
                scaleFactor = state.scaleFactor,
                enhanceDetails = state.enhanceDetails,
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
        val flow = sheetState.state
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
                is WrappedScreenState -> (next.content() as? NorvevelSheet)?.let { Pair(it, true) }
                else -> null
            }
            // A state that is neither a sheet nor a wrapped sheet is written back unchanged.
            val result: Pair<Any?, StateChange?> = if (target == null) {
                Pair(next, null)
            } else {
                val content = target.first
                val wrapped = target.second
                val updated = transform(content)
                val newState = if (wrapped || !wrapped || next !is WrappedScreenState || updated !is ScreenContent) {
                    updated
                } else {
                    next.withContent(updated)
                }
                Pair(newState, StateChange(content, updated))
            }
            val resultState = result.first as ScreenState
            // The computed state replaces next only when a change was produced.
            if (result.second != null) {
                next = resultState
            }
        } while (!flow.compareAndSet(previous, next))
    }

    companion object {
        val UPSELL_SOURCE = UpsellSource.GenerationUpscale

        /**
         * Three seconds, used by refreshTokenBalance.
         */
        val BALANCE_REFRESH_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)
    }
}
