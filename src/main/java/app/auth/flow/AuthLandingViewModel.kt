/*
 * Holds the auth landing screen's UI state in a flow holder backed by the SavedStateHandle,
 * starting as a loading state around empty email and password fields. Construction reads an Auth2
 * from the same handle and copies its deferOnboarding flag into pritaZoDeferral.
 * replayPendingAction later swaps the loading wrapper for its content.
 */
package app.auth.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.PickerFlags
import app.core.util.MiscUtils2
import app.dispatch.ModelHolder
import app.factory.LazyFactory
import app.nav.BaseNavigationViewModel
import app.navigation4.AppRoute
import app.navigation4.Auth2
import app.services.ServiceHolder
import app.state3.SavedStateFlowHolder
import app.tokens.ui.AuthService
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf

class AuthLandingViewModel(
	savedStateHandle: SavedStateHandle,
	pritaZoDeferral: PickerFlags,
	private val scope: ModelHolder,
	private val navigator: AuthService,
	private val dispatcher: ServiceHolder,
) : BaseNavigationViewModel() {
	/**
	 * Built from the saved-state handle, with AuthNavDefaults.sessionNavType supplied for
	 * AppRoute? values.
	 */
	private val featureFlags: Auth2 = LazyFactory.create(
		savedStateHandle, Auth2::class,
		mapOf(typeOf<AppRoute?>() to AuthNavDefaults.sessionNavType)
	)
	private val started = AtomicBoolean(false)
	private val initialContent = ScreenContent(
		emailFieldState = EmailFieldState(),
		passwordFieldState = PasswordFieldState(),
		null,
		isClickable = true
	)
	/**
	 * Saved under "auth-landing-ui-state" and initialised to the LoadingScreenState that
	 * replayPendingAction unwraps.
	 */
	val uiState = SavedStateFlowHolder(
		savedStateHandle = savedStateHandle,
		viewModelScope = this.viewModelScope,
		key = "auth-landing-ui-state",
		init = LoadingScreenState(initialContent)
	)

	override fun initialState(): SavedStateFlowHolder = uiState

	init {
		// Both flags always get the same value: both true when onboarding is deferred, otherwise
		// both false.
		pritaZoDeferral.apply {
			if (featureFlags.deferOnboarding) {
				isInitialized.set(true)
				isBusy.set(true)
			} else {
				isInitialized.set(false)
				isBusy.set(false)
			}
		}
		MiscUtils2.launchInScope(scope = this) {
		}
	}

	companion object {
		// Replaces a pending loading state with the content it wraps.
		fun replayPendingAction(
			viewModel: AuthLandingViewModel
		) {
			// Only a LoadingScreenState is replaced, so a second call finds plain content and does
			// nothing.
			viewModel.uiState.run {
				val currentState = currentValue
				when (currentState) {
					is LoadingScreenState -> {
						setCurrentValue(
							value = currentState.content
						)
					}

					else -> {}
				}
			}
		}
	}
}
