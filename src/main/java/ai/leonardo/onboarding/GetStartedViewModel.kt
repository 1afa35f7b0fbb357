/*
 * Holds the username step of onboarding, with screen state in stateHolder as either a LoadingState
 * wrapping content or a bare ScreenContent. currentState() reads the content from either form.
 * Edits go through onUsernameChanged, which stores the text and starts a check for a valid name.
 * checkUsername keeps at most one check job and cancels the previous one first, so a delayed check
 * still pending is dropped while the user keeps typing. submitUsername validates the name and then
 * hands off to SubmitUsername.
 */
package ai.leonardo.onboarding

import app.billing2.AppConfig as AppConfigRepository
import user.UserUseCases as InAppPurchaseRepository
import ai.leonardo.leonardo.R
import app.state2.StateReducer as AppAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import usecases.SettingsUseCase as ApiUrlProvider
import app.session2.AuthFlowProvider as AuthFlowRepository
import app.api.ResourceTextSource
import app.api.TextFieldState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import app.navigation.NavigationViewModel
import app.generation7.RemoteValuesRepository
import app.core2.AuthInterceptor as SessionRepository
import app.coroutines2.ViewModelStateHolder
import viewmodel.launchTask
import viewmodel.launchTaskCatching

class GetStartedViewModel(savedStateHandle: SavedStateHandle, val session2repository: SessionRepository, val garageRepository: InAppPurchaseRepository, val appConfigRepository: AppConfigRepository, val appAnalytics: AppAnalytics, val authFlowRepository: AuthFlowRepository, val navUseCase: AppConfigRepository, val remoteValuesRepository: RemoteValuesRepository, val preferences: ApiUrlProvider) : NavigationViewModel() {
    /**
     * The running availability check, if any; it is replaced on each new check and cancelled when
     * the view model is cleared.
     */
    var usernameCheckJob: Job? = null

    val initialState: ScreenContent = ScreenContent(emptySet(), false, TextFieldState(), false, false, false, false, false, null)

    /**
     * Given LoadingState(initialState) as its starting value, under a fixed key in the saved-state
     * handle.
     */
    val stateHolder: ViewModelStateHolder<UiState> = ViewModelStateHolder(savedStateHandle, viewModelScope, "get-started-landing-ui-state", LoadingState(initialState))

    init {
        launchTask(InitialLoad(this))
    }

    /** The screen's state holder, as the navigation base class names it. */
    override val startDestination get() = stateHolder

    /** The screen's state, shared while the screen collects it. */
    val uiState: StateFlow<UiState> by lazy { stateHolder.buildFlow() }

    /** Handles a user action on the get-started screen. */
    fun onEvent(event: GetStartedUiEvent) {
        // Actions made while a load or submission runs are dropped, so its loading state stays.
        val content = stateHolder.currentValue() as? ScreenContent ?: return
        when (event) {
            // Leaving asks first; the dialog's answer decides.
            GetStartedUiEvent.BackClicked, GetStartedUiEvent.CloseClicked ->
                stateHolder.update(content.copy(showExitDialog = true))
            GetStartedUiEvent.ExitDismissed -> stateHolder.update(content.copy(showExitDialog = false))
            GetStartedUiEvent.ExitConfirmed -> {
                stateHolder.update(content.copy(showExitDialog = false))
                launchTask(SignOutFromGetStarted(this))
            }
            // The terms must be agreed to before the answers are sent; without it the terms error
            // shows.
            GetStartedUiEvent.ContinueClicked, GetStartedUiEvent.UsernameSubmitted ->
                if (content.agreementChecked) {
                    submitUsername(true)
                } else {
                    stateHolder.update(content.copy(agreementError = true))
                }
            GetStartedUiEvent.MessageDismissed -> stateHolder.update(content.copy(message = null))
            GetStartedUiEvent.PrivacyPolicyClicked -> navigate(OpenGetStartedLink(PRIVACY_POLICY_URL))
            GetStartedUiEvent.TermsOfServiceClicked -> navigate(OpenGetStartedLink(TERMS_OF_SERVICE_URL))
            GetStartedUiEvent.RegenerateUsernameClicked ->
                launchTaskCatching(RegenerateUsername(this), UsernameCheckFailure(this))
            is GetStartedUiEvent.AgreementChanged ->
                stateHolder.update(content.copy(agreementChecked = event.value, agreementError = false))
            is GetStartedUiEvent.MarketingConsentChanged -> stateHolder.update(content.copy(marketingChecked = event.value))
            // Typed text waits before its check; a chosen suggestion is checked at once and keeps the chips.
            is GetStartedUiEvent.UsernameChanged -> onUsernameChanged(false, event.username, true)
            is GetStartedUiEvent.SuggestionClicked -> onUsernameChanged(true, event.suggestion, false)
        }
    }

    suspend fun checkUsername(username: String, keepSuggestions: Boolean, delayFirst: Boolean) {
        val job: Job? = usernameCheckJob
        if (job != null) {
            job.cancel(null)
        }
        val checkJob: Job = launchTaskCatching(UsernameAvailabilityCheck(username, this, delayFirst, keepSuggestions), UsernameCheckFailure(this))
        usernameCheckJob = checkJob
        // Waits for the new check, so the calling task lasts exactly as long as the check does.
        checkJob.join()
    }

    public override fun onCleared() {
        val job: Job? = usernameCheckJob
        if (job != null) {
            job.cancel(null)
        }
    }

    fun currentState(): ScreenContent? {
        val stateHolder = this.stateHolder
        // Content inside a loading state wins; a bare ScreenContent is the fallback, and any other
        // state gives null.
        val loadingState: LoadingState? = stateHolder.currentValue() as? LoadingState
        if (loadingState != null) {
            val content: ScreenContent? = loadingState.content
            if (content != null) {
                return content
            }
        }
        return stateHolder.currentValue() as? ScreenContent
    }

    fun submitUsername(overrideGeneratedUsername: Boolean) {
        val tmp1_elvis_lhs: ScreenContent? = currentState()
        val originalState: ScreenContent = tmp1_elvis_lhs ?: initialState
        // Format is checked only when overriding the generated name; an invalid name sets the
        // error status and nothing is submitted.
        if (overrideGeneratedUsername && !originalState.field.text.isValidUsername()) {
            stateHolder.update(originalState.copy(field = originalState.field.copy(fieldStateResult = ResourceTextSource(R.string.error_username))))
            return
        }
        launchTaskCatching(SubmitUsername(this, originalState), SubmitUsernameFailure(overrideGeneratedUsername, this, originalState))
    }

    fun onUsernameChanged(keepSuggestions: Boolean, username: String, delayCheck: Boolean) {
        val originalState: ScreenContent? = currentState()
        // Names over 15 characters and unchanged text are ignored outright, leaving the state as
        // it was.
        if (originalState != null && username.length <= 15 && username != originalState.field.text) {
            val editedState: ScreenContent = originalState.copy(field = originalState.field.copy(text = username, fieldStateResult = null))
            val stateHolder = this.stateHolder
            stateHolder.update(editedState)
            val length = username.length
            // A name like abc is stored but not checked, and any pending check is cancelled. A
            // valid abcd starts a check. A name of 4 to 15 chars that fails isValidUsername gets
            // the error status and also cancels the pending check.
            if (length in 4..15) {
                if (username.isValidUsername()) {
                    launchTask(CheckUsernameJob(username, this, keepSuggestions, delayCheck))
                    return
                }
                usernameCheckJob?.cancel(null)
                stateHolder.update(originalState.copy(field = originalState.field.copy(text = username, fieldStateResult = ResourceTextSource(R.string.error_username))))
                return
            }
            usernameCheckJob?.cancel(null)
        }
    }
}
