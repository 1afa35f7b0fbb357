/*
 * Dispatches one incoming value to a handler chosen by the kind given at construction, and each
 * handler updates SubscriptionViewModel. Kinds 0 and 3 write ScreenContent into uiStateStore,
 * kinds 1 and 2 record ids and send an override event on eventChannel2, and any other kind resets
 * three feature store states on EmptyMarker. The value must have the type its kind casts to, or
 * invoke throws ClassCastException.
 */
package app.flow

import app.config.domain.InformationUpdatesConfigDomain
import app.camera.settings.CaldaZaStoreState
import app.error2.FailureException
import app.imagegen.state.ImageGenerationStoreState
import app.network.EmptyMarker
import app.network.ResultNone
import app.overrides.OverrideEventOne
import app.overrides.OverrideEventTwo
import prirero.PrireRoStoreState
import timber.log.Timber

internal class EventCollector(
    private val kind: Int,
    private val viewModel: SubscriptionViewModel,
) {
    suspend operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isSignedIn = value == ResultNone
                val currentContent = viewModel.uiStateStore.currentValue as? ScreenContent
                // If the store holds something other than ScreenContent, such as
                // UnInitialisedState, a fresh ScreenContent with defaults is built, so only
                // isSignedIn is new. For example, ResultNone gives isSignedIn = true.
                viewModel.uiStateStore.setCurrentValue(
                    (currentContent ?: ScreenContent(isSignedIn = null))
                        .copy(isSignedIn = isSignedIn)
                )
            }

            1 -> {
                (value as String).let {
                    // Nothing is sent before content exists, or for a blank string, or for one
                    // equal to lastPurchaseId.
                    if (viewModel.uiStateStore.currentValue is ScreenContent && it.isNotBlank() && it != viewModel.lastPurchaseId) {
                        viewModel.lastProductId = it
                        viewModel.eventChannel2.send(OverrideEventOne)
                    }
                }
            }

            2 -> {
                val orderId = (value as InformationUpdatesConfigDomain?)?.message
                // A null config or a null or blank message leaves the view model untouched.
                if (orderId?.isNotBlank() == true) {
                    viewModel.lastOrderId = orderId
                    viewModel.retryCount = (value as InformationUpdatesConfigDomain?)?.version
                    viewModel.eventChannel2.send(OverrideEventTwo)
                }
            }

            3 -> {
                val error = value as FailureException
                Timber.e(error)
                val currentContent = viewModel.uiStateStore.currentValue as? ScreenContent
                // Existing content stays unchanged; without it the screen shows content with
                // isSignedIn = false.
                viewModel.uiStateStore.setCurrentValue(
                    currentContent ?: ScreenContent(isSignedIn = false)
                )
            }

            else -> if (value == EmptyMarker) {
                viewModel.imageGenStateHolder.state = ImageGenerationStoreState()
                viewModel.caldaZaStateHolder.state = CaldaZaStoreState()
                viewModel.prireRoStateHolder.state = PrireRoStoreState()
                if (viewModel.pendingDialog is PlatformNotification) viewModel.clearPendingPurchase()
            }
        }
    }
}
