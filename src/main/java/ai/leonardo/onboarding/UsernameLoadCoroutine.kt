/*
 * Holds a snapshot of the content state. run clears the username field, shows loading, requests
 * random usernames with a seed derived from the old text, stores them as suggestions and passes
 * the first to onUsernameChanged. completeGetStarted finishes the onboarding step or shows the
 * error.
 */
package ai.leonardo.onboarding

import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import core.ApiException
import core.toUiError
import dy.h1
import app.media.support.b1
import app.media.support.h0
import app.media.support.l0
import steps.OnboardingStep
import xn.d0_2

// Loads username suggestions and completes the get started step
internal class UsernameLoadCoroutine(
    private val viewModel: GetStartedViewModel,
    private val uiState: GetStartedUiState.Content,
) {
    suspend fun run() {
        with(viewModel) {
            stateHolder.update(
                uiState.copy(
                    loading = true,
                    usernameText = uiState.usernameText.copy(value = "", error = null),
                )
            )

            val usernameSeed = uiState.usernameText.value.h1().toString()
            val usernames = remoteValuesRepository.api.getRandomUsernames(
                GetRandomUsernameDto(d0_2(usernameSeed), d0_2(4))
            ).b1()
            val suggestions = usernames.h0().b1()
            val firstSuggestion = usernames.l0()
            // Copies the live state, not the snapshot, so edits made during the request are kept;
            // the cast throws if the state is no longer Content.
            stateHolder.update(
                (stateHolder.current() as GetStartedUiState.Content).copy(
                    loading = false,
                    suggestions = suggestions,
                )
            )

            onUsernameChanged(true, firstSuggestion, false)
        }
    }

    // Marks the get started step as done and opens the home screen
    suspend fun completeGetStarted() {
        with(viewModel) {
            try {
                onboardingRepository.completeStep(OnboardingStep.GetStarted)
                navigateTo(OpenHome)
            } catch (e: ApiException) {
                // Builds on the snapshot, so any state changes since construction are overwritten
                // along with the error.
                stateHolder.update(uiState.copy(error = toUiError(e)))
            }
        }
    }
}
