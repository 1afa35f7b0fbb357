/*
 * Applies each value emitted by one of the view model's flows, with the constructor id choosing
 * how the untyped value is cast and handled. Depending on the id, it updates the MainUiState in
 * stateStore, records a prompt or source on the view model and then navigates with an event, or
 * resets the editing state holders on sign-out. A value of the wrong type for the id makes the
 * unchecked cast throw.
 */
package app.di

import app.configuration.SourceRetry
import app.editor.ImageGenerationStoreState
import app.editor.action.CaldaZaStoreState
import app.events.ImageSelected
import app.events.NotificationPending
import app.events.PromptChanged
import app.logging.logThrowable
import app.omni.ui.PrireRoStoreState
import app.scope.AppScope
import app.session2.SessionEvent
import app.session2.SignedInEvent
import app.session2.SignedOutEvent
import timber.log.Timber

/**
 * Collects the flows observed by [MainViewModel]; [id] selects which flow the values come from.
 */
class EffectCollector(
    private val viewModel: MainViewModel,
    private val id: Int,
) {
    suspend operator fun invoke(value: Any?) {
        when (id) {
            1 -> {
                val prompt = value as String
                // Only a non-blank prompt that differs from currentQuery is forwarded, and only
                // once the state is a MainUiState.
                if (viewModel.stateStore.current() is MainUiState &&
                    !prompt.isBlank() &&
                    prompt != viewModel.currentQuery
                ) {
                    viewModel.currentPrompt = prompt
                    viewModel.navigationRouter.navigate(PromptChanged)
                }
            }

            2 -> {
                val sourceRetry = value as SourceRetry?
                if (sourceRetry != null && !sourceRetry.source.isNullOrBlank()) {
                    viewModel.currentSource = sourceRetry.source
                    viewModel.retryCount = sourceRetry.retryCount
                    viewModel.navigationRouter.navigate(ImageSelected)
                }
            }

            3 -> {
                val appScope = value as AppScope
                Timber.logThrowable(appScope)
                val state = viewModel.stateStore.current() as? MainUiState
                // An existing MainUiState is kept as it is, and otherwise MainUiState(false) is
                // installed after logging.
                viewModel.stateStore.update(state ?: MainUiState(false))
            }

            else -> {
                val sessionEvent = value as SessionEvent
                // Only sign-out resets the three editing state holders to fresh defaults, and the
                // purchase dialog is dismissed only while a notification is pending.
                if (sessionEvent == SignedOutEvent) {
                    viewModel.imageGenStateHolder.state = ImageGenerationStoreState()
                    viewModel.caldaZaStateHolder.state = CaldaZaStoreState()
                    viewModel.prireRoStateHolder.state = PrireRoStoreState()
                    if (viewModel.notificationState is NotificationPending) {
                        viewModel.dismissPurchaseDialog()
                    }
                }
            }
        }
    }
}
