/*
 * Holds the authentication landing screen's state in a ViewModelStateHolder keyed in
 * SavedStateHandle, starting as a loading state that wraps an empty content state. Construction
 * decodes the route from the saved state, sets the InitGate flag from its enabled field, and
 * launches a startup block in the view model scope. Effect handlers read authRepository and
 * uiState and call restoreState to leave the loading state.
 */
package auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import components.LaunchBlock
import config.InitGate
import core.GenericEndpointRegistrar
import app.coroutines2.ViewModelStateHolder
import app.auth2.EmailFieldState
import app.auth2.MediaRequest
import app.flags.FeatureFlagRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf
import mvi.StateViewModel
import app.navigation2.HomeRoute
import app.navigation2.NavigationRoute
import session.EntryPointsResponse
import viewmodel.launchInScope

/**
 * View model for managing the UI state of email authentication screens.
 */
class AuthLandingViewModel(
    savedStateHandle: SavedStateHandle,
    pritaZoDeferral: InitGate,
    val authFlowProvider: EntryPointsResponse,
    val authRepository: GenericEndpointRegistrar,
    val getFeatureFlagUseCase: FeatureFlagRepository,
) : StateViewModel<UiState>() {

    /**
     * Decoded with a custom NavType for the nullable NavigationRoute argument, so SavedStateHandle
     * must carry arguments in the shape of HomeRoute.
     */
    val featureFlags: HomeRoute = savedStateHandle.toRoute<HomeRoute>(
        mapOf(
            typeOf<NavigationRoute?>() to navigationRouteNavType
        )
    )

    val fabDeferred = AtomicBoolean(false)

    val initialState: ContentState = ContentState(
        EmailFieldState(),
        MediaRequest(),
        null,
        true
    )

    val uiState: ViewModelStateHolder<UiState> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "auth-landing-ui-state",
        LoadingState(initialState)
    )

    init {
        if (featureFlags.enabled) {
            // Deferring the initialization of the FAB
            pritaZoDeferral.initialized.set(true)
        } else {
            // Undo the deferral if we shouldn't see the FAB
            pritaZoDeferral.initialized.set(false)
        }
        launchInScope(this, LaunchBlock(this, null, 28))
    }

    override fun stateHolder(): ViewModelStateHolder<UiState> = uiState

    companion object {
        /** Puts the wrapped content state back if the screen is still loading. */
        @JvmStatic
        fun restoreState(viewModel: AuthLandingViewModel) {
            val holder = viewModel.uiState
            val current = holder.currentState()
            // Only a LoadingState is unwrapped and any other state is left as it is, so a second
            // call in a row changes nothing.
            if (current is LoadingState) {
                holder.setState(current.content)
            }
        }
    }
}
