/*
 * Runs the view model's long-lived collections: remote values, information updates, entitlements
 * and purchases, each passed to its own handler object through collectLatest. It also loads the
 * image, video and model-name configuration. The methods share only the view model.
 */
package app.di

import app.util.CommonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the view model's long-running reactive sources. */
internal class SessionCollector(private val viewModel: MainViewModel) {
    suspend fun collectRemoteValues() {
        val values = viewModel.planState.fetchRemoteValues()
        // distinctUntilChanged drops repeated equal values, and collectLatest cancels a
        // still-running handler when a newer value arrives.
        MappedFlow(values, 0).distinctUntilChanged()
            .collectLatest(RemoteValuesHandler(viewModel))
    }

    suspend fun collectInformationUpdates() {
        val useCase = viewModel.informationUpdatesUseCase
        CommonUtils.runOnDefault { useCase() }
            .distinctUntilChanged()
            .collectLatest(InformationUpdateHandler(viewModel))
    }

    suspend fun persistOverrides() = viewModel.persistFlagOverrides()

    suspend fun collectEntitlements() =
        viewModel.entitlements.observe().collectLatest(PlanActivationHandler(viewModel))

    suspend fun collectPurchases(): Nothing {
        viewModel.googleOoapPurchaseCoordinator.purchaseFlow.collectLatest(PurchaseHandler(viewModel))
        // Reached only if the purchase flow completes; the Nothing return type relies on this
        // throw.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    suspend fun loadConfigs() {
        // The calls run in order (image, then video, then model names), and each result is
        // discarded.
        val imageConfig = viewModel.getImageModelConfigurationUseCase
        CommonUtils.runOnDefault { imageConfig() }
        val videoConfig = viewModel.getVideoModelConfigurationUseCase
        CommonUtils.runOnDefault { videoConfig() }
        viewModel.getModelMatrixModelNamesUseCase.invoke()
    }

    suspend fun collectDefault() =
        viewModel.entitlements.observe().collectLatest(Mvi2ModeHandler(viewModel))
}
