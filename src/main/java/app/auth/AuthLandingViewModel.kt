/*
 * Serves the auth landing screen. It reads its route arguments from saved state and copies the
 * route's auto-open flag into a shared flag holder. Its UI state lives in a saved-state holder
 * that starts as a loading wrapper and is unwrapped once after construction.
 */
package app.auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.auth.fields.EmailFieldState
import app.auth.fields.PasswordFieldState
import app.drm.DrmSessionHolder
import app.extensions.launchInScope
import app.flow6.SavedStateFlowHolder
import app.model2.FlagHolder
import app.navigation.NavigationViewModel
import app.navigation2.AuthRoute
import app.navigation2.LandingDestination
import app.tracks.TrackFormatHelper
import app.ui3.AuthManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf

class AuthLandingViewModel(
    savedStateHandle: SavedStateHandle,
    pritaZoDeferral: FlagHolder,
    val scope: DrmSessionHolder,
    val navigator: AuthManager,
    val analytics: TrackFormatHelper
) : NavigationViewModel() {

    /**
     * Decoding the nullable LandingDestination argument needs the custom nav type registered here.
     */
    private val landingArgs: AuthRoute = savedStateHandle.toRoute<AuthRoute>(mapOf(
        typeOf<LandingDestination?>() to AuthNavigation.DESTINATION_NAV_TYPE
    ))

    private val pritaZoPending_var = AtomicBoolean(false)

    private val initialUiState = ContentState(
        emailState = EmailFieldState(),
        passwordState = PasswordFieldState(),
        focusedField = null,
        isSignupMode = true
    )

    /**
     * State is stored under this key and starts as LoadingState wrapping the empty signup form.
     */
    private val uiStateHolder = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "auth-landing-ui-state",
        LoadingState(initialUiState)
    )

    init {
        // The flag is written on both branches, so a value left by an earlier screen is always
        // overwritten.
        if (landingArgs.autoOpenFab) {
            pritaZoDeferral.flag.set(true)
        } else {
            pritaZoDeferral.flag.set(false)
        }

        launchInScope {
            restoreState()
        }
    }

    override fun getStartDestination() = uiStateHolder

    // Replaces a restored loading placeholder with the content it wraps.
    private fun restoreState() {
        val state = uiStateHolder.get()
        // Any non-loading state, such as content already unwrapped, is left as it is.
        if (state is LoadingState) {
            uiStateHolder.set(state.content)
        }
    }

}
