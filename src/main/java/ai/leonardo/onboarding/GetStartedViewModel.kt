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
import actions.ActionBlock
import ai.leonardo.leonardo.R
import app.state2.StateReducer as AppAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import usecases.SettingsUseCase as ApiUrlProvider
import app.session2.AuthFlowProvider as AuthFlowRepository
import app.api.ResourceTextSource
import app.api.TextFieldState
import components.isValidUsername
import kotlinx.coroutines.Job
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
    override val stateHolder: ViewModelStateHolder = ViewModelStateHolder(savedStateHandle, viewModelScope, "get-started-landing-ui-state", LoadingState(initialState))

    init {
        launchTask(InitialLoad(this, null, 0))
    }

    suspend fun checkUsername(username: String, keepSuggestions: Boolean, delayFirst: Boolean) {
        val job: Job? = usernameCheckJob
        if (job != null) {
            job.cancel(null)
        }
        val checkJob: Job = launchTaskCatching(UsernameAvailabilityCheck(username, this, delayFirst, keepSuggestions), ActionBlock(this, null, 28))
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
            stateHolder.update(originalState.copy(field = originalState.field.copy(status = ResourceTextSource(R.string.error_username))))
            return
        }
        launchTaskCatching(SubmitUsername(this, originalState, null, 0), SubmitUsernameFailure(overrideGeneratedUsername, this, originalState, null))
    }

    fun onUsernameChanged(keepSuggestions: Boolean, username: String, delayCheck: Boolean) {
        val originalState: ScreenContent? = currentState()
        // Names over 15 characters and unchanged text are ignored outright, leaving the state as
        // it was.
        if (originalState != null && username.length <= 15 && username != originalState.field.text) {
            val editedState: ScreenContent = originalState.copy(field = originalState.field.copy(text = username, status = null))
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
                stateHolder.update(originalState.copy(field = originalState.field.copy(text = username, status = ResourceTextSource(R.string.error_username))))
                return
            }
            usernameCheckJob?.cancel(null)
        }
    }
}
