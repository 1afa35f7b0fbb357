/*
 * Validates the username before sign-up and shares the content state with the caller through
 * stateRef, so checks and updates see the latest copy. run may force a username check while one is
 * pending, then marks the field with its result or a generic error. If the user asked to submit,
 * run then launches submit. submit shows loading, completes sign-up with the opt-in choice and
 * attaches the terms check to the result.
 */
package ai.leonardo.onboarding

import ai.leonardo.leonardo.R
import dy.H0
import kotlin.jvm.internal.Ref
import app.velvevio.k
import ui.ResourceMessage
import ui.SuccessMessage
import ui.isValidUsername
import util.launchCatching

internal class ValidateUsernameCoroutine(
    private val viewModel: GetStartedViewModel,
    private val stateRef: Ref.ObjectRef<GetStartedUiState.Content>,
) {
    companion object {
        // True when the username is filled in, passes validation and carries a success message
        @JvmStatic
        fun hasUsernameError(
            state: GetStartedUiState.Content
        ): Boolean {
            val usernameText = state.usernameText
            return !usernameText.value.H0() && isValidUsername(usernameText.value) && usernameText.error is SuccessMessage
        }
    }

    // Shows the loading state and submits the answers, then checks for updated terms
    suspend fun submit() {
        with(viewModel) {
            val state = stateHolder.current()
            if (state is GetStartedUiState.Content) {
                stateHolder.update(Loading(state))
            }

            // The opt-in flag is read from the shared reference, not from the state just replaced
            // by Loading.
            signUpRepository.completeSignUp(stateRef.element.isOptedIn)
                .k { TermsUpdateCoroutine(viewModel).checkTermsUpdate() }
        }
    }

    suspend fun run() {
        with(viewModel) {
            // Checks the username right away while a check is pending and the user wants to continue
            val job = usernameCheckJob
            if (job != null && job.h() && !hasUsernameError(stateRef.element) && stateRef.element.submitRequested) {
                val state = stateHolder.current()
                if (state is GetStartedUiState.Content) {
                    stateHolder.update(Loading(state))
                }

                checkUsername(stateRef.element.usernameText.value, false, false)

                // After the check the shared state is reloaded; if currentState is null, run stops
                // without changing the state.
                stateRef.element = currentState() ?: return
            }

            val state = stateRef.element
            stateRef.element = (
                state.copy(
                    usernameText = state.usernameText.copy(
                        error = if (hasUsernameError(state)) {
                            state.usernameText.error
                        } else {
                            ResourceMessage(R.string.error_username)
                        },
                    ),
                    isEditing = !state.submitRequested,
                    errorToggle = !state.errorToggle,
                )
            )
            stateHolder.update(stateRef.element)

            // Continues with the submission once the username is confirmed
            val checked = stateRef.element
            if (hasUsernameError(checked) && checked.submitRequested) {
                stateHolder.update(
                    checked.copy(
                        usernameText = checked.usernameText.copy(isFocused = false)
                    )
                )

                launchCatching(
                    { ValidateUsernameCoroutine(viewModel, stateRef).submit() },
                    { stateHolder.update(stateRef.element) },
                )
            }
        }
    }
}
